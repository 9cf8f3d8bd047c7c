package unnamed;

/**
 * Joins three texts.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
