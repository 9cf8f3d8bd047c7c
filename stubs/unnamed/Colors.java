package unnamed;

// Stand-in for Compose ui-graphics' Color constants (the toolkit can't be had here).
public final class Colors {
    /** No colour: a bit outside the 32 ARGB bits. */
    public static final long UNSPECIFIED = 1L << 32;

    private Colors() {
    }
}
