package unnamed;

// Stand-in for Compose foundation's layout weight element (the toolkit can't be had here): weight and fill.
public final class StrokeProperties implements UiModifier {
    public final float weight;
    public final boolean fill;

    public StrokeProperties(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
