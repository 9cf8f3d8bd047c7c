/*
 * Checks what the store keeps across starts in the application's SharedPreferences. The address,
 * ids and names are kept as plain text, and the token is kept only encrypted with the store's
 * AES/GCM key. A new holder restores the session and its per-session theme and then loads the
 * overview on its own. A stored token that fails to decrypt leaves the app logged out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.junit.Test;

/** The session kept across starts: plain values, the encrypted token and the theme. */
public class SessionStoreTest extends ServerCase {

    @Test
    public void loginIsStoredWithAnEncryptedToken() throws Exception {
        ServiceHolder holder = newHolder();
        // A lowercase name and a trailing slash go in; the stored values hold the address without
        // the slash and the name as the server spells it.
        holder.login(server.url() + "/", "admin", "admin-pass");
        settle(holder);
        AuthSession session = (AuthSession) holder.session.getValue();
        SharedPreferences prefs = holder.store.prefs;
        assertEquals(server.url(), prefs.getString("s_url", null));
        assertEquals(session.userId, prefs.getString("s_uid", null));
        assertEquals("Admin", prefs.getString("s_name", null));
        assertEquals(session.serverId, prefs.getString("s_sid", null));
        assertEquals(server.url(), prefs.getString("last_server", null));
        assertEquals("Admin", prefs.getString("last_user", null));
        String stored = prefs.getString("s_tok", null);
        assertNotEquals(session.accessToken, stored);
        // The stored Base64 value is a 12-byte IV followed by the ciphertext with its 128-bit GCM
        // tag; decrypting with the store's key must give the token back.
        byte[] combined = Base64.decode(stored, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, holder.store.getSecretKey(), new GCMParameterSpec(128, combined, 0, 12));
        assertEquals(session.accessToken, new String(cipher.doFinal(Arrays.copyOfRange(combined, 12, combined.length)), "UTF-8"));
    }

    @Test
    public void nextStartRestoresTheSessionWithItsTheme() throws Exception {
        ServiceHolder first = loggedIn();
        AuthSession session = (AuthSession) first.session.getValue();
        assertEquals("foxhole", ((Theme) first.theme.getValue()).name);
        // Both a default theme and a theme for this session are stored, and the restored holder
        // must take the session's one.
        first.store.prefs.edit().putString("theme_default", "foxhole")
                .putString(PreferenceStore.themeKey(session), "fjord").apply();

        ServiceHolder next = newHolder();
        AuthSession restored = (AuthSession) next.session.getValue();
        assertEquals(session.accessToken, restored.accessToken);
        assertEquals(session.serverUrl, restored.serverUrl);
        assertEquals(session.userName, restored.userName);
        assertEquals("fjord", ((Theme) next.theme.getValue()).name);
        // The restored holder starts on the start screen and loads the overview without a new
        // login; after settle it has all three groups.
        assertEquals("[start]", next.screens.getValue().toString());
        settle(next);
        assertEquals(3, ((site.pk187.foxpfade.Overview) next.overview.getValue()).groups.size());
    }

    @Test
    public void tokenThatNoLongerDecryptsLeavesTheAppLoggedOut() throws Exception {
        ServiceHolder first = loggedIn();
        // Bytes that were not encrypted with the key fail the GCM tag check, and the store then
        // gives no session instead of throwing.
        first.store.prefs.edit().putString("s_tok", Base64.encodeToString(new byte[40], Base64.NO_WRAP)).apply();
        assertNull(newHolder().session.getValue());
    }
}
