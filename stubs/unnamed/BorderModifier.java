package unnamed;

// Stand-in for Compose foundation's border element (the toolkit can't be had here): its values only.
public final class BorderModifier implements UiModifier {
    public final float width;
    public final Shape shape;
    public final boolean rounded;
    public final long color;
    public final long secondColor;

    public BorderModifier(float width, Shape shape, boolean rounded, long color, long secondColor) {
        this.width = width;
        this.shape = shape;
        this.rounded = rounded;
        this.color = color;
        this.secondColor = secondColor;
    }
}
