package unnamed;

// Stand-in for the Compose ui graphics toolkit, which can't be had here.
public final class VectorDefaults {
    public static final int initialValue = 0;

    private VectorDefaults() {
    }
}
