package unnamed;

// Stand-in for Compose foundation's Box measure policy factory (the toolkit can't be had here).
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static LayoutPolicy create(Alignments alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }
}
