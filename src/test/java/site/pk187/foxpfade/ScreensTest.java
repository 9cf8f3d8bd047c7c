/*
 * Drives MainActivity under Robolectric as a user would, against a MediaServerStandIn started for
 * each test. Each test reads the composed UI tree through screen(), which pumps the main looper
 * until the ServiceHolder's busy flag clears. It then finds nodes by label, text or content
 * description and clicks, types or swipes them. screen() is called again after every action
 * because input or a click may recompose and replace the tree. The tests cover logging in and
 * changing a path, paging through groups, logging out, and a theme kept across a new activity.
 */
package site.pk187.foxpfade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import keystore.AndroidKeyStoreProvider;
import mediaserver.MediaServerStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeView;
import unnamed.ServiceHolder;
import unnamed.Theme;
import unnamed.UiNode;

/** The screens, used as a person would, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MediaServerStandIn server;
    private MainActivity activity;

    @Before
    public void start() {
        // Installed before the activity is built, because building it creates the view model,
        // whose store needs the AndroidKeyStore provider to read or write the encrypted token.
        AndroidKeyStoreProvider.install();
        // Port 0 lets the server take a free port. true starts it with the plugin; ChangeTest
        // starts it with false and gets the plugin-missing 404.
        server = MediaServerStandIn.start(0, true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The screen once every request has come back and the view has composed again. */
    private UiNode screen() throws InterruptedException {
        ServiceHolder holder = (ServiceHolder) activity.viewModel.getValue();
        // Up to 1000 rounds of 10 ms, about 10 s. Unlike ServerCase.settle, a timeout is not an
        // error here, and the screen is returned as it stands.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!(Boolean) holder.busy.getValue()) {
                break;
            }
            Thread.sleep(10);
        }
        // One more idle after busy clears, so the recomposition posted by the last result runs
        // before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The content view's first child is the ComposeView. root is its tree at this moment,
        // which is why callers do not keep nodes across actions.
        return ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
    }

    /** Logs in as the administrator through the form; returns the start screen. */
    private UiNode logIn() throws InterruptedException {
        // Each field is looked up on a fresh screen, since typing into the previous one recomposes
        // the form.
        screen().findInput("Server-Adresse").input(server.url());
        screen().findInput("Benutzername").input("Admin");
        screen().findInput("Passwort").input("admin-pass");
        screen().findClickable("Anmelden").click();
        return screen();
    }

    @Test
    public void logInCheckAndApplyANewPath() throws Exception {
        UiNode paths = logIn();
        assertNotNull(paths.findText("Server (System)"));
        // Only the current page of the pager is composed, so the library group, on a later page,
        // has no text here. The page count of 3 matches the three groups.
        assertNull(paths.findText("Filme (Library)"));
        assertNotNull(paths.findDescription("Seite 1 von 3"));
        assertFalse(paths.findClickable("Protokoll-Pfad").enabled);

        paths.findClickable("Metadaten-Pfad").click();
        screen().findInput("Neuer Wert").input("/tmp");
        screen().findClickable("Probelauf").click();
        // The dry run shows the old value, an arrow and the new value, while the server still
        // holds the old value.
        assertNotNull(screen().findText("Probelauf: /srv/media/metadata \u2192 /tmp"));
        assertEquals("/srv/media/metadata", server.valueOf("system", "MetadataPath"));

        screen().findClickable("\u00dcbernehmen").click();
        // Applying shows the backup id; b-1 is the first one issued by a freshly started server.
        assertNotNull(screen().findText("Sicherung: b-1"));
        screen().findClickable("Schlie\u00dfen").click();
        UiNode row = screen().findClickable("Metadaten-Pfad");
        assertNotNull(row.findText("/tmp"));
        // After closing, the row shows the new value and the editor with its input is gone.
        assertNull(screen().findInput("Neuer Wert"));
    }

    @Test
    public void theGroupsArePagesAndANewFolderHasNoOldValue() throws Exception {
        UiNode pager = logIn().findPager();
        // Swipes return whether the page changed, so swiping back on the first page gives false
        // and leaves page 1.
        assertFalse(pager.swipePrevious());
        assertNotNull(screen().findDescription("Seite 1 von 3"));
        assertTrue(screen().findPager().swipeNext());
        UiNode second = screen();
        assertNotNull(second.findDescription("Seite 2 von 3"));
        assertNotNull(second.findText("Playlist Export (Plugin)"));
        assertNull(second.findText("Server (System)"));

        assertTrue(second.findPager().swipeNext());
        // The third page is the last. Its add-folder action opens the editor with no old value,
        // which the dry run shows as a dash.
        assertFalse(screen().findPager().swipeNext());
        screen().findClickable("Ordner hinzuf\u00fcgen").click();
        screen().findInput("Neuer Wert").input("/srv/media/series");
        screen().findClickable("Probelauf").click();
        assertNotNull(screen().findText("Probelauf: \u2013 \u2192 /srv/media/series"));
    }

    @Test
    public void logOutBringsBackTheFormAndEndsTheSession() throws Exception {
        logIn().findClickable("Abmelden").click();
        UiNode form = screen();
        // Logout keeps the server address and user name for the form but empties the password, and
        // the server holds no token afterwards.
        assertEquals(server.url(), form.findInput("Server-Adresse").value);
        assertEquals("Admin", form.findInput("Benutzername").value);
        assertEquals("", form.findInput("Passwort").value);
        assertEquals(0, server.tokenCount());

        // A new activity shows the login form again, so nothing of the ended session was kept.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(screen().findClickable("Anmelden"));
    }

    @Test
    public void aChosenThemeStaysWithTheSession() throws Exception {
        logIn().findClickable("fjord").click();
        UiNode paths = screen();
        // The chosen theme's button is disabled and the other one is enabled.
        assertFalse(paths.findClickable("fjord").enabled);
        assertTrue(paths.findClickable("foxhole").enabled);

        // A new activity restores both the session and the chosen theme from what the store kept.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServiceHolder restored = (ServiceHolder) activity.viewModel.getValue();
        assertNotNull(restored.session.getValue());
        assertEquals("fjord", ((Theme) restored.theme.getValue()).name);
    }
}
