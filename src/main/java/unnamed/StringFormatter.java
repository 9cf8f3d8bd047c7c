package unnamed;

/**
 * Text formatting of the screens.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** prefix, first, middle, second: formatPair(3, 5, "Seite ", " von ") is "Seite 3 von 5". */
    public static String formatPair(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
