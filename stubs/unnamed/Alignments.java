package unnamed;

// Stand-in for Compose ui's Alignment (the toolkit can't be had here): horizontal and vertical bias,
// -1 start/top to 1 end/bottom.
public final class Alignments {
    public static final Alignments TOP_START = new Alignments(-1f, -1f);
    public static final Alignments CENTER = new Alignments(0f, 0f);
    public static final Alignments defaultAlignment = TOP_START;

    public final float horizontalBias;
    public final float verticalBias;

    public Alignments(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
