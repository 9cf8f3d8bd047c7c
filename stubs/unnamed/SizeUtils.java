package unnamed;

// Stand-in for the Compose ui toolkit's path operations (the toolkit can't be had here).
public final class SizeUtils {
    private SizeUtils() {
    }

    /** Appends source's contours to target. */
    public static void addPath(PathHolder target, PathHolder source) {
        target.path.addPath(source.path);
    }
}
