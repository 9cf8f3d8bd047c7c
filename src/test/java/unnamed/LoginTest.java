/*
 * Tests ServiceHolder.login against the ServerCase server. An administrator gets a session holding
 * the server's token and ids. A non-administrator is refused and the token just issued is ended on
 * the server. A wrong password, an address without a scheme or a closed port each leave no session
 * and an error naming the cause. Logging out clears the local session even when the server is
 * gone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;

/** Logging in as the server's administrator through the view model. */
public class LoginTest extends ServerCase {

    @Test
    public void administratorLogsIn() throws Exception {
        ServiceHolder holder = newHolder();
        // The address has spaces and a trailing slash and the name is lowercase with spaces; the
        // session keeps the address without them and the name as the server spells it.
        holder.login(" " + server.url() + "/ ", " admin ", "admin-pass");
        settle(holder);
        AuthSession session = (AuthSession) holder.session.getValue();
        assertTrue(server.hasToken(session.accessToken));
        assertEquals(server.url(), session.serverUrl);
        assertEquals("Admin", session.userName);
        assertEquals("a1d0c6e8f2b34f7d9e5c1b2a3d4e5f60", session.userId);
        assertEquals("f0c5e2a1b7d94c3e8a6b2d1c0e9f8a7b", session.serverId);
        assertNull(holder.error.getValue());
    }

    @Test
    public void userWithoutAdministratorRightsIsRefusedAndLoggedOut() throws Exception {
        ServiceHolder holder = newHolder();
        holder.login(server.url(), "Gast", "gast-pass");
        settle(holder);
        String message = (String) holder.error.getValue();
        // The message quotes the refused name, and endsWith checks that the login was dropped.
        assertTrue(message, message.startsWith("Kein Zugriff: \u201eGast\u201c ist kein "));
        assertTrue(message, message.endsWith("-Administrator. Die Anmeldung wurde verworfen."));
        assertNull(holder.session.getValue());
        // No token remains, so the token issued for the refused user was ended on the server.
        assertEquals(0, server.tokenCount());
    }

    @Test
    public void failedLoginsTellWhy() throws Exception {
        // Binding port 0 and closing the socket gives a port with very likely nothing listening on
        // it.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String[][] cases = {
            {server.url(), "admin-wrong", "Nicht angemeldet oder Sitzung abgelaufen (401)."},
            {"127.0.0.1:" + server.port(), "admin-pass", "Ungültige Server-Adresse"},
            {"http://127.0.0.1:" + closedPort, "admin-pass", "Server nicht erreichbar: "},
        };
        for (String[] attempt : cases) {
            ServiceHolder holder = newHolder();
            holder.login(attempt[0], "Admin", attempt[1]);
            settle(holder);
            assertTrue((String) holder.error.getValue(), ((String) holder.error.getValue()).startsWith(attempt[2]));
            assertNull(holder.session.getValue());
        }
    }

    @Test
    public void logoutWithTheServerGoneStillLogsOutWithNoError() throws Exception {
        ServiceHolder holder = loggedIn();
        // An error is set beforehand to show that logout clears it. The server is then stopped, so
        // the logout request fails, yet the local session, overview and stored token go;
        // last_server stays for the form.
        holder.error.setValue("Nicht angemeldet oder Sitzung abgelaufen (401).");
        server.stop();
        holder.logout();
        settle(holder);
        assertNull(holder.session.getValue());
        assertNull(holder.overview.getValue());
        assertNull(holder.error.getValue());
        assertNull(holder.store.prefs.getString("s_tok", null));
        assertEquals(server.url(), holder.store.prefs.getString("last_server", null));
    }
}
