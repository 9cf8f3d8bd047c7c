package unnamed;

// Stand-in for the Material defaults of buttons and the busy indicator (Compose material, which
// can't be had here): sizes in dp, text sizes as packed sp (1 << 32 | float bits).
public final class IndicatorDefaults {
    /**
     * Instead of real corner geometry, this stub gives whatever CornerShapes.rounded returns;
     * nothing is drawn with it.
     */
    public static final Shape shape = CornerShapes.rounded(4.0f);
    public static final float strokeWidth = 1.0f;
    public static final float spacing = 8.0f;
    public static final float padding = 8.0f;
    public static final byte fontStyle = 0;
    public static final long fontSize = sp(14.0f);
    public static final FontWeight fontWeight = new FontWeight(500);
    public static final long letterSpacing = sp(0.1f);
    public static final long lineHeight = sp(20.0f);

    private IndicatorDefaults() {
    }

    static long sp(float value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
