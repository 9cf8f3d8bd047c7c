package unnamed;

// Stand-in for the Compose foundation toolkit, which can't be had here.
public final class SelectionUtils {
    private SelectionUtils() {
    }

    public static boolean canShowHandle(TextFieldState state, boolean start) {
        return false;
    }
}
