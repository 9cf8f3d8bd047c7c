/*
 * Exercises ServiceHolder.change against the ServerCase server for system, plugin and library
 * targets, all passed as ServerCredentials. A dry run must report the old and new value and leave
 * the server's value as it was. An apply must change the value, refresh the holder's overview and
 * give a backup id. A refused change leaves changeResult null and puts a reason into holder.error.
 * change only starts the request, so every result is read after settle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import mediaserver.MediaServerStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;

import site.pk187.foxpfade.ChangeResult;
import site.pk187.foxpfade.PathEntry;
import site.pk187.foxpfade.PathGroup;

/** Checking a new path with a dry run, then applying it, through the view model. */
public class ChangeTest extends ServerCase {

    /**
     * Returns changeResult once the request has finished; it is null after a refused change.
     */
    private static ChangeResult change(ServiceHolder holder, ServerCredentials target, String value, boolean dryRun)
            throws InterruptedException {
        holder.change(target, value, dryRun);
        settle(holder);
        return (ChangeResult) holder.changeResult.getValue();
    }

    @Test
    public void dryRunThenApplyForEachKindOfTarget() throws Exception {
        ServiceHolder holder = loggedIn();
        PathGroup system = group(holder, "System");
        PathGroup plugin = group(holder, "Plugin");
        PathGroup library = group(holder, "Library");
        // Each row holds a target, the group type, the entry key and the group id used to ask the
        // server. The library target names its folder by path, but its entry key is Path0, so
        // library entries are keyed by position.
        Object[][] cases = {
            {new SystemTarget(system.id, "MetadataPath"), "System", "MetadataPath", system.id},
            {new PluginTarget(plugin.id, "ExportFolder"), "Plugin", "ExportFolder", plugin.id},
            {new LibraryTarget(library.id, "/srv/media/movies"), "Library", "Path0", library.id},
        };
        for (Object[] kind : cases) {
            // The old value is read from the holder's overview and the server's value directly,
            // and the dry run must match both.
            String old = entry(group(holder, (String) kind[1]), (String) kind[2]).value;
            String before = server.valueOf((String) kind[3], (String) kind[2]);
            ChangeResult dry = change(holder, (ServerCredentials) kind[0], "/tmp", true);
            assertTrue(dry.ok);
            assertFalse(dry.applied);
            assertEquals(old, dry.oldValue);
            assertEquals("/tmp", dry.newValue);
            assertEquals(before, server.valueOf((String) kind[3], (String) kind[2]));

            // The same value is applied after the dry run; the group is then read again to check
            // that the holder's overview was refreshed.
            ChangeResult applied = change(holder, (ServerCredentials) kind[0], "/tmp", false);
            assertTrue(applied.applied);
            assertNotNull(applied.backupId);
            PathEntry now = entry(group(holder, (String) kind[1]), (String) kind[2]);
            assertEquals("/tmp", now.value);
            // exists is TRUE because /tmp exists on the machine running the test, whereas
            // MetadataPath starts out missing.
            assertEquals(Boolean.TRUE, now.exists);
        }
        // MetadataPath is /tmp by now, so /srv/x is a real change, and a system path change
        // reports restartRequired.
        assertTrue(change(holder, new SystemTarget(system.id, "MetadataPath"), "/srv/x", false).restartRequired);
    }

    @Test
    public void libraryFolderIsAdded() throws Exception {
        ServiceHolder holder = loggedIn();
        PathGroup library = group(holder, "Library");
        // A LibraryTarget with a null path adds a folder, so there is no old value. The folder
        // gives at least one warning.
        ChangeResult added = change(holder, new LibraryTarget(library.id, null), "/srv/media/series", false);
        assertNull(added.oldValue);
        assertFalse(added.warnings.isEmpty());
        assertEquals(library.entries.size() + 1, entries(holder, "Library").size());
        // valueOf with a null key gives the library's folders joined by "|", with the new one
        // last: 2 before plus 1 makes 3.
        assertEquals("/srv/media/movies|/srv/media/movies-4k|/srv/media/series", server.valueOf(library.id, null));
    }

    @Test
    public void refusedChangesTellWhy() throws Exception {
        ServiceHolder holder = loggedIn();
        PathGroup system = group(holder, "System");
        PathGroup library = group(holder, "Library");
        // Rows hold a target, a value and the expected start of the error: a read-only key, an
        // unknown key (404), a folder the library already has (409), and no value at all.
        Object[][] cases = {
            {new SystemTarget(system.id, "LogPath"), "/tmp", "Einstellung ist schreibgeschützt: LogPath"},
            {new SystemTarget(system.id, "NoSuchPath"), "/tmp", "Server meldet \u201enicht gefunden\u201c (404)"},
            {new LibraryTarget(library.id, null), "/srv/media/movies", "Serverfehler 409"},
            {new SystemTarget(system.id, "CachePath"), null, "Kein Pfad angegeben"},
        };
        for (Object[] refused : cases) {
            // Every case is a dry run, so each of these refusals holds for dry runs too.
            assertNull(change(holder, (ServerCredentials) refused[0], (String) refused[1], true));
            assertTrue((String) holder.error.getValue(), ((String) holder.error.getValue()).startsWith((String) refused[2]));
        }
    }

    @Test
    public void tokenWithoutAdministratorRightsIsRefused() throws Exception {
        ServiceHolder holder = loggedIn();
        // Logs in as a non-administrator outside the holder, using the holder's header with a null
        // token, to get a token without administrator rights.
        String body = "{\"Username\":\"Gast\",\"Pw\":\"gast-pass\"}";
        Request login = new Request.Builder().url(server.url() + "/Users/AuthenticateByName")
                .header("Authorization", holder.client.authHeader(null))
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        String reply;
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            reply = response.body().string();
        }
        // Takes the AccessToken from the JSON reply; if the reply has none, the pattern does not
        // match and the whole reply stays.
        String token = reply.replaceAll(".*\"AccessToken\":\"([^\"]+)\".*", "$1");
        AuthSession admin = (AuthSession) holder.session.getValue();
        // Swaps the session's token for the other user's while keeping the address and server id,
        // so the next request carries that token.
        holder.session.setValue(new AuthSession(admin.serverUrl, token, "", "Gast", admin.serverId));
        change(holder, new SystemTarget("system", "CachePath"), "/tmp", true);
        assertTrue(((String) holder.error.getValue()).startsWith("Kein Zugriff: Dieses Konto ist kein "));
    }

    @Test
    public void serverWithoutThePluginIsNamed() throws Exception {
        // A server without the plugin makes the login itself end in the plugin 404, and a change
        // afterwards gets the same message.
        server.stop();
        server = MediaServerStandIn.start(0, false);
        ServiceHolder holder = loggedIn();
        assertTrue(((String) holder.error.getValue()).startsWith("Nicht gefunden (404). Ist das Plugin "));
        assertNull(change(holder, new SystemTarget("system", "CachePath"), "/tmp", true));
        assertTrue(((String) holder.error.getValue()).startsWith("Nicht gefunden (404). Ist das Plugin "));
    }
}
