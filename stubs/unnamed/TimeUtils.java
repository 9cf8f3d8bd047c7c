package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public final class TimeUtils {
    private TimeUtils() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
