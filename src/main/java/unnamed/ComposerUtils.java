package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lazy values and request bodies.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static RequestBody toRequestBody(String body, MediaType mediaType) {
        return RequestBody.create(body, mediaType);
    }

    public static RequestBody createBody(String body, MediaType mediaType) {
        return toRequestBody(body, mediaType);
    }
}
