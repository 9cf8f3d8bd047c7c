package unnamed;

// Stand-in for Compose foundation's Box measure policy factory (the toolkit can't be had here).
public final class BoxUtils {
    private BoxUtils() {
    }

    public static MeasurePolicy measurePolicy(Alignments alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }
}
