package unnamed;

// Stand-in for the Compose ui text toolkit, which can't be had here.
// A text range: start in the high 32 bits, end in the low 32.
public final class PackedOffset {
    public static final long ZERO = 0L;

    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static boolean isSameOffset(long range, PackedOffset other) {
        return other != null && other.packedValue == range;
    }
}
