package unnamed;

// Stand-in for Compose foundation's rounded corner shape (the toolkit can't be had here): one corner
// size for all four corners, in dp or in percent of the shorter side.
public final class CornerShape implements Shape {
    public final float size;
    public final boolean percent;

    public CornerShape(float size, boolean percent) {
        if (size < 0f || percent && size > 100f) {
            throw new IllegalArgumentException("corner size out of range: " + size);
        }
        this.size = size;
        this.percent = percent;
    }

    /** The corner radius for a width x height box, in the same unit as the box (size in px when not percent). */
    public float radius(float width, float height) {
        // No clamping here, whereas Compose scales corners down when their sum exceeds the shorter
        // side.
        return percent ? size / 100f * Math.min(width, height) : size;
    }

    @Override
    public String toString() {
        return "RoundedCorner(" + size + (percent ? "%)" : "dp)");
    }
}
