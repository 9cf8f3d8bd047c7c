package unnamed;

// Stand-in for Compose ui-graphics' StrokeCap value (the toolkit can't be had here): 0 butt, 1 round, 2 square.
public final class StrokeCap {
    public final int value;

    public StrokeCap(byte value) {
        this.value = value;
    }
}
