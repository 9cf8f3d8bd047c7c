package unnamed;

// Stand-in for the painter of a Compose button's outline (the toolkit can't be had here). Nothing is drawn.
public final class Painter {
    public final StrokeStyle stroke;
    public final Shape shape;

    public Painter(StrokeStyle stroke, Shape shape) {
        this.stroke = stroke;
        this.shape = shape;
    }
}
