package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.internal.Util;
import okio.BufferedSource;

/**
 * Timeouts and body charsets of the HTTP client.
 */
public final class HttpUtils {
    private HttpUtils() {
    }

    /** Seconds as milliseconds. */
    public static long durationMillis(long seconds) {
        return seconds * 1000L;
    }

    /** The charset a byte order mark names, else the given one; the mark is consumed. */
    public static Charset readBomAsCharset(BufferedSource source, Charset fallback) throws IOException {
        return Util.readBomAsCharset(source, fallback);
    }
}
