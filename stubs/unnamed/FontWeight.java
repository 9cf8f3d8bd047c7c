package unnamed;

// Stand-in for Compose ui-text's FontWeight (the toolkit can't be had here): 1 to 1000.
public final class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }
}
