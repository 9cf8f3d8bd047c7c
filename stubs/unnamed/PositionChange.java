package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public final class PositionChange {
    public final long size;

    public PositionChange(long size) {
        this.size = size;
    }
}
