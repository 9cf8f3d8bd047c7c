package unnamed;

// Stand-in for Compose ui-graphics' Color (the toolkit can't be had here): a colour packed as ARGB
// in the low 32 bits of a long.
public final class Color {
    public static final long SURFACE = 0xFFFFFFFFL;
    public static final long PRIMARY = 0xFF6750A4L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** An ARGB int as a colour: pack(0xFF6750A4) is 0xFF6750A4L. */
    public static long pack(int argb) {
        // Keeps the ARGB in the low 32 bits, whereas Compose shifts an sRGB colour into the high
        // 32 bits of its long.
        return argb & 0xFFFFFFFFL;
    }

    /** color with its alpha replaced by alpha (0 to 1): withAlpha(0xFF6750A4, 0.38f) is 0x616750A4. */
    public static long withAlpha(long color, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 24) | (color & 0xFFFFFFL);
    }

    public int argb() {
        return (int) value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.format("Color(#%08X)", value);
    }
}
