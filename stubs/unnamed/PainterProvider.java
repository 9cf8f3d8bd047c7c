package unnamed;

// Stand-in for Compose's remembered painter (the toolkit can't be had here); nothing is remembered.
public final class PainterProvider {
    private PainterProvider() {
    }

    public static Painter rememberPainter(StrokeStyle stroke, Shape shape, DrawScope composer, int changed) {
        return new Painter(stroke, shape);
    }
}
