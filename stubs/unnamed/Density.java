package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    // A packed size of two floats, each multiplied by density.
    public long toPx(long dpSize) {
        float width = Float.intBitsToFloat((int) (dpSize >> 32)) * density;
        float height = Float.intBitsToFloat((int) dpSize) * density;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
