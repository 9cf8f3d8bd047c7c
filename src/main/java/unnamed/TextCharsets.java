package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * The charsets the app reads and writes text in.
 */
public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextCharsets() {
    }
}
