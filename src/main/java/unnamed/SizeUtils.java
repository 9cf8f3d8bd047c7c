package unnamed;

/**
 * Hash steps of the records.
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** Adds the text's hash to hash and multiplies by factor: (hash + text.hashCode()) * factor. */
    public static int combineHash(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }

    /** Appends source's contours to target. */
    public static void addPath(PathHolder target, PathHolder source) {
        target.path.addPath(source.path);
    }
}
