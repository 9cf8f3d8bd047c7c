package unnamed;

// Stand-in for Compose foundation's RoundedCornerShape factories (the toolkit can't be had here).
public final class CornerShapes {
    private CornerShapes() {
    }

    public static CornerShape rounded(float dp) {
        return new CornerShape(dp, false);
    }
}
