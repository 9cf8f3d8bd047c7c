package unnamed;

// Stand-in for the Compose ui geometry toolkit, which can't be had here.
// Width float bits in the high 32 bits, height in the low 32.
public final class Size {
    public final long packed;

    public Size(long packed) {
        this.packed = packed;
    }

    public static float minDimension(long packed) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (packed >> 32))), Math.abs(Float.intBitsToFloat((int) packed)));
    }
}
