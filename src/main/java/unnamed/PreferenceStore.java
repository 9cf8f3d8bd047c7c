/*
 * Wraps the app's private SharedPreferences file and the AndroidKeyStore AES key. ServiceHolder
 * reads the session, theme and login fields from prefs and decrypts the stored token with
 * getSecretKey.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The app's stored settings, and the key that the stored token is encrypted with.
 */
public final class PreferenceStore {
    /**
     * The keystore alias; changing it leaves an already stored token undecryptable, so restore
     * ends logged out.
     */
    public static final String KEY_ALIAS = "foxpfade_session";

    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("foxpfade", Context.MODE_PRIVATE);
    }

    /** The AES key kept in the AndroidKeyStore, made there on first use. */
    public SecretKey getSecretKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore must be loaded, with null parameters, before its entries can be read.
        keyStore.load(null);
        Key key = keyStore.getKey(KEY_ALIAS, null);
        // getKey gives null for a missing alias, which fails this check and leads to a new key.
        if (key instanceof SecretKey) {
            return (SecretKey) key;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // GCM without padding, to match the AES/GCM/NoPadding cipher ServiceHolder decrypts with.
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        // The key is made inside the keystore under the alias, so the next call finds it.
        return generator.generateKey();
    }

    /** The key of the theme saved for one user on one server. */
    public static String themeKey(AuthSession session) {
        // For serverId "s1" and userId "u1" this gives "theme_s1_u1", so each user on each server
        // keeps a separate theme.
        return "theme_" + session.serverId + "_" + session.userId;
    }
}
