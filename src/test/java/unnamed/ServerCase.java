/*
 * Base for the view-model tests. Each test gets the key-store provider and a newly started server
 * with the plugin, which the test stops afterwards. The helpers make a ServiceHolder on
 * Robolectric's application, wait until its requests finish, log in as the administrator, and find
 * groups and entries in the current overview by type and key. A lookup that finds nothing fails
 * the test with an AssertionError.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import keystore.AndroidKeyStoreProvider;
import mediaserver.MediaServerStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import site.pk187.foxpfade.Overview;
import site.pk187.foxpfade.PathEntry;
import site.pk187.foxpfade.PathGroup;

/** Runs the app's view model against the stand-in server on a free port of 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerCase {
    /**
     * Not final, so a test can stop it and start another; stopServer then stops whichever server
     * is current.
     */
    protected MediaServerStandIn server;

    @Before
    public void startServer() {
        // install adds the provider only when none of that name exists, so calling it before every
        // test is harmless.
        AndroidKeyStoreProvider.install();
        server = MediaServerStandIn.start(0, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Every call makes a new holder. Holders share the application's preferences, so a new one
     * sees the session an earlier one stored.
     */
    protected static ServiceHolder newHolder() {
        return new ServiceHolder(RuntimeEnvironment.getApplication());
    }

    /** Runs the main thread until no request of the holder is under way. */
    protected static void settle(ServiceHolder holder) throws InterruptedException {
        // idle runs work posted to the main thread, such as delivered results, and the sleep gives
        // background requests time. 1000 rounds of 10 ms allow about 10 s.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!(Boolean) holder.busy.getValue()) {
                return;
            }
            Thread.sleep(10);
        }
        // Fails instead of returning, so no test goes on with a request still under way.
        throw new AssertionError("request did not finish");
    }

    protected ServiceHolder loggedIn() throws InterruptedException {
        ServiceHolder holder = newHolder();
        holder.login(server.url(), "Admin", "admin-pass");
        settle(holder);
        return holder;
    }

    protected static PathGroup group(ServiceHolder holder, String type) {
        // Expects an overview to be present, so it is only usable after a successful login;
        // otherwise the cast value is null and the loop throws.
        for (Object group : ((Overview) holder.overview.getValue()).groups) {
            if (((PathGroup) group).type.equals(type)) {
                return (PathGroup) group;
            }
        }
        throw new AssertionError("no group " + type);
    }

    protected static PathEntry entry(PathGroup group, String key) {
        for (PathEntry entry : group.entries) {
            if (entry.key.equals(key)) {
                return entry;
            }
        }
        throw new AssertionError("no entry " + key);
    }

    protected static List<PathEntry> entries(ServiceHolder holder, String type) {
        return group(holder, type).entries;
    }
}
