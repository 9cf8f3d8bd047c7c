package site.pk187.foxpfade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import unnamed.UiNode;

/** The screens, used as a person would, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MediaServerStandIn server;
    private MainActivity activity;

    @Before
    public void start() {
        AndroidKeyStoreProvider.install();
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
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!(Boolean) holder.busy.getValue()) {
                break;
            }
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
    }

    @Test
    public void logInCheckAndApplyANewPath() throws Exception {
        screen().findInput("Server-Adresse").input(server.url());
        screen().findInput("Benutzername").input("Admin");
        screen().findInput("Passwort").input("admin-pass");
        screen().findClickable("Anmelden").click();

        UiNode paths = screen();
        assertNotNull(paths.findText("Server (System)"));
        assertNotNull(paths.findText("Filme (Library)"));
        assertNotNull(paths.findDescription("Seite 1 von 3"));
        assertFalse(paths.findClickable("Protokoll-Pfad").enabled);

        paths.findClickable("Metadaten-Pfad").click();
        screen().findInput("Neuer Wert").input("/tmp");
        screen().findClickable("Probelauf").click();
        assertNotNull(screen().findText("Probelauf: /srv/media/metadata \u2192 /tmp"));
        assertEquals("/srv/media/metadata", server.valueOf("system", "MetadataPath"));

        screen().findClickable("\u00dcbernehmen").click();
        assertNotNull(screen().findText("Sicherung: b-1"));
        screen().findClickable("Schlie\u00dfen").click();
        UiNode row = screen().findClickable("Metadaten-Pfad");
        assertNotNull(row.findText("/tmp"));
        assertNull(screen().findInput("Neuer Wert"));
    }
}
