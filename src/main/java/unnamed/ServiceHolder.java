/*
 * Holds the client, the stored settings and the states that AppContent reads on each pass. Every
 * request goes through run: it sets busy, runs the call on one worker thread, then posts either
 * the result callback or the error text back to the main thread. Construction restores a stored
 * session, and login, change and logout each start one request that ends by updating the states.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import site.pk187.foxpfade.Overview;

/**
 * The view model: the client, the stored settings and the states the screens read. Requests run
 * on a worker thread; their results and errors come back to the states on the main thread.
 */
public final class ServiceHolder extends ViewModel {
    public final FoxPathsApiClient client;
    public final PreferenceStore store;
    /**
     * Null while logged out; AppContent draws the login form then.
     */
    public final MutableValue session = new MutableValue(null);
    public final MutableValue theme;
    /**
     * The navigation stack, top last; it starts and is reset on logout to just the start screen.
     */
    public final MutableValue screens = new MutableValue(CollectionsKt.listOf(Screen.start));
    public final MutableValue overview = new MutableValue(null);
    /**
     * The last dry run or change result, or null before one arrives.
     */
    public final MutableValue changeResult = new MutableValue(null);
    /**
     * Set by run before a request and cleared when it ends; the screens disable their request
     * buttons while it is true.
     */
    public final MutableValue busy = new MutableValue(Boolean.FALSE);
    /**
     * The message of the last failed request; run clears it when the next one starts.
     */
    public final MutableValue error = new MutableValue(null);

    /**
     * A single thread, so requests run one at a time in the order they were started.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Results are posted here because the states are meant to change on the main thread.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public ServiceHolder(Application application) {
        this.store = new PreferenceStore(application);
        // ANDROID_ID can be null, which the client gets as an empty string.
        String deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.client = new FoxPathsApiClient(deviceId == null ? "" : deviceId, Build.MODEL);
        // The default theme before any per-user choice; a stored name byName doesn't know also
        // gives foxhole.
        this.theme = new MutableValue(Themes.byName(store.prefs.getString("theme_default", "foxhole")));
        // Runs on the constructing thread, so a restored session is in place before the first
        // pass.
        restoreSession();
    }

    /** Reads a stored session back; a token that no longer decrypts leaves the app logged out. */
    private void restoreSession() {
        SharedPreferences prefs = store.prefs;
        String url = prefs.getString("s_url", null);
        String stored = prefs.getString("s_tok", null);
        // Without both the address and the token there is nothing to restore.
        if (url == null || stored == null) {
            return;
        }
        String token;
        try {
            // The stored value is Base64 of the 12-byte IV followed by the ciphertext and its
            // 128-bit tag.
            byte[] combined = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is the first 12 bytes, the ciphertext with its tag the rest.
            cipher.init(Cipher.DECRYPT_MODE, store.getSecretKey(), new GCMParameterSpec(128, combined, 0, 12));
            token = new String(cipher.doFinal(Arrays.copyOfRange(combined, 12, combined.length)), Charsets.UTF_8);
        } catch (Exception unreadable) {
            return;
        }
        // Missing user and server fields become empty strings.
        AuthSession restored = new AuthSession(url, token, prefs.getString("s_uid", ""),
                prefs.getString("s_name", ""), prefs.getString("s_sid", ""));
        // The kind-14 step a login's result goes through, run here directly rather than via run.
        new StateMachineContinuation(this, url, (byte) 14).invoke(restored);
    }

    /** Logs in at the typed address (trimmed, trailing slashes dropped) and keeps the session. */
    public void login(String server, String userName, String password) {
        String address = server.trim().replaceAll("/+$", "");
        // Authentication runs on the worker; its result goes to the kind-14 step on the main
        // thread with the cleaned address.
        run(() -> new AuthenticateUserContinuation(this, address, userName, password, null).invoke(null),
                result -> new StateMachineContinuation(this, address, (byte) 14).invoke(result));
    }

    /** Reads the server's paths for the current session. */
    public void reload() {
        AuthSession current = (AuthSession) session.getValue();
        if (current == null) {
            // Logged out, so there is nothing to read.
            return;
        }
        // A GET to the base path plus "overview", decoded as an Overview and stored for the paths
        // screen.
        run(() -> FoxPathsApiClient.json.decodeFromString(client.sendRequest(current, "GET",
                        FoxPathsApiClient.buildRequestUrl(current.serverUrl,
                                CollectionsKt.plus(FoxPathsApiClient.basePathSegments(), CollectionsKt.listOf("overview")),
                                urlBuilder -> Unit.INSTANCE), null),
                        Overview.Companion.serializer()),
                result -> {
                    overview.setValue(result);
                    return Unit.INSTANCE;
                });
    }

    /** Sends a new value for a target: a dry run only checks it, otherwise it is applied. */
    public void change(ServerCredentials target, String value, boolean dryRun) {
        AuthSession current = (AuthSession) session.getValue();
        // Cleared before sending, so the editor doesn't show an old result while the request runs.
        changeResult.setValue(null);
        // The dry-run flag travels as kind 1, an applied change as kind 0.
        run(() -> new AuthenticateUserContinuation(this, current, target, value, null, (byte) (dryRun ? 1 : 0)).invoke(null),
                result -> {
                    changeResult.setValue(result);
                    if (!dryRun) {
                        // An applied change reloads the overview so the lists show the new value;
                        // this starts a second request from the callback.
                        reload();
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * Ends the session on the server best effort (a failure is ignored), then forgets it here: the
     * stored session goes, the last server and user and the saved themes stay.
     */
    public void logout() {
        AuthSession current = (AuthSession) session.getValue();
        run(() -> {
            try {
                // Any throwable here, one from a missing session included, is swallowed, so the
                // cleanup on the main thread always runs.
                client.sendRequest(current, "POST", FoxPathsApiClient.resolveUrl(client, current.serverUrl, "/Sessions/Logout"), null);
            } catch (Throwable e) {
                // Fehler beim Abmelden werden ignoriert
            }
            return Unit.INSTANCE;
        }, result -> {
            // Only the session's fields go; last_server, last_user and the theme keys stay for the
            // next login.
            store.prefs.edit().remove("s_url").remove("s_tok").remove("s_uid").remove("s_name").remove("s_sid").apply();
            session.setValue(null);
            overview.setValue(null);
            screens.setValue(CollectionsKt.listOf(Screen.start));
            return Unit.INSTANCE;
        });
    }

    /**
     * busy is set and error cleared on the calling thread, before the worker starts.
     */
    private void run(Callable<Object> request, ContentSlot onResult) {
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        worker.execute(() -> {
            Object result = null;
            Throwable failure = null;
            try {
                result = request.call();
            } catch (Throwable thrown) {
                failure = thrown;
            }
            // Copied into effectively final locals so the posted lambda can read them.
            Object value = result;
            Throwable failed = failure;
            mainThread.post(() -> {
                // Cleared before the callback, so a callback that starts a new request, as change
                // does with reload, sets it back to true.
                busy.setValue(Boolean.FALSE);
                if (failed == null) {
                    onResult.invoke(value);
                } else {
                    // The message, or the exception's simple class name when it has none.
                    error.setValue(failed.getMessage() != null ? failed.getMessage() : failed.getClass().getSimpleName());
                }
            });
        });
    }

    @Override
    protected void onCleared() {
        // Stops the worker and interrupts a request that is still running.
        worker.shutdownNow();
    }
}
