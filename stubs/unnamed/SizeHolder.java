package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public final class SizeHolder {
    public final long packedValue;

    public SizeHolder(long packedValue) {
        this.packedValue = packedValue;
    }
}
