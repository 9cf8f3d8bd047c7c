package unnamed;

// Stand-in for the Compose ui graphics toolkit, which can't be had here.
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
