package unnamed;

// Stand-in for the Compose ui toolkit's density conversions and shapes (the toolkit can't be had here).
public final class DensityConverter {
    private DensityConverter() {
    }

    /** A size of two ints (high, low 32 bits) as the same two values in float form. */
    public static long toDpSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** The circle: corners of 50 percent. */
    public static final CornerShape CIRCLE_SHAPE = new CornerShape(50.0f, true);
}
