package unnamed;

// Stand-in for Compose ui's delegated semantics properties (the toolkit can't be had here).
public final class SemanticsProperties {
    public static final PropertyRef[] properties = {new PropertyRef(SemanticsKeys.description)};

    private SemanticsProperties() {
    }
}
