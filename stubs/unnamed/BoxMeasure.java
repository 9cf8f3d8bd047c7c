package unnamed;

// Stand-in for Compose foundation's remembered Box measure policy (the toolkit can't be had here).
public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static BoxLayoutPolicy rememberBoxMeasurePolicy(Alignments alignment, DrawScope composer, int changed) {
        // A new policy is built on every call and never propagates min constraints, while
        // Compose's version remembers its policy across recompositions.
        return new BoxLayoutPolicy(alignment, false);
    }
}
