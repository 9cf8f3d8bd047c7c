package unnamed;

// Stand-in for Compose foundation's Box measure policy (the toolkit can't be had here): its values only.
public final class BoxLayoutPolicy implements LayoutPolicy {
    public final Alignments alignment;
    public final boolean propagateMinConstraints;

    public BoxLayoutPolicy(Alignments alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
