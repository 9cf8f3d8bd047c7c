/*
 * Checks the overview the holder reads from the server after login, and that a reload refused with
 * 401 keeps the last overview in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Test;

import site.pk187.foxpfade.Overview;
import site.pk187.foxpfade.PathGroup;

/** The server's paths, read after login and again on reload. */
public class OverviewTest extends ServerCase {

    @Test
    public void loginReadsTheServersPaths() throws Exception {
        ServiceHolder holder = loggedIn();
        Overview overview = (Overview) holder.overview.getValue();
        assertEquals("1", overview.apiVersion);
        // The API and server versions and the three groups are the values this server reports.
        assertEquals("4.9.1.80", overview.serverVersion);
        assertEquals(3, overview.groups.size());
        PathGroup system = group(holder, "System");
        // MetadataPath points to a folder that does not exist, while CachePath's does.
        assertEquals(Boolean.FALSE, entry(system, "MetadataPath").exists);
        assertEquals(Boolean.TRUE, entry(system, "CachePath").exists);
        assertEquals(2, entries(holder, "Library").size());
    }

    @Test
    public void reloadAfterTheTokenEndedKeepsTheLastOverview() throws Exception {
        ServiceHolder holder = loggedIn();
        Object last = holder.overview.getValue();
        AuthSession session = (AuthSession) holder.session.getValue();
        // Ends the token on the server directly, without the holder knowing, so the next reload is
        // refused with 401.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/Sessions/Logout")
                .header("Authorization", holder.client.authHeader(session.accessToken))
                .post(RequestBody.create(new byte[0])).build()).execute().close();
        holder.reload();
        settle(holder);
        assertEquals("Nicht angemeldet oder Sitzung abgelaufen (401).", holder.error.getValue());
        // assertSame shows the refused reload neither clears nor replaces the overview object.
        assertSame(last, holder.overview.getValue());
    }
}
