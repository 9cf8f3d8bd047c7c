/*
 * Starts MainActivity with the server running, then prints the server's URL and a dump of the
 * composed tree for inspection. It asserts nothing, so it passes whenever startup does not throw.
 */
package site.pk187.foxpfade;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import keystore.AndroidKeyStoreProvider;
import mediaserver.MediaServerStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeView;

/**
 * The start run (README): starts MainActivity under Robolectric with the stand-in server up, and
 * prints what its screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void start() {
        AndroidKeyStoreProvider.install();
        MediaServerStandIn server = MediaServerStandIn.start(0, true);
        // finally stops the server even if the activity fails to start, so its port and thread are
        // released.
        try {
            System.out.println("media server stand-in on " + server.url());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A single idle runs the first composition. No request is waited for, so the dump
            // shows the screen as first composed.
            shadowOf(Looper.getMainLooper()).idle();
            ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            System.out.println(view.root.dump());
        } finally {
            server.stop();
        }
    }
}
