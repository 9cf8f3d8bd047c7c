package unnamed;

import kotlin.text.StringsKt;

/**
 * Replaces every occurrence of a text.
 */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
