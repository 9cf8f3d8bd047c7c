package unnamed;

// Stand-in for Compose ui-unit's Dp comparison (the toolkit can't be had here).
public final class DpMath {
    private DpMath() {
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
