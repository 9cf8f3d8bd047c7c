package unnamed;

// Stand-in for Compose ui's semantics property keys (the toolkit can't be had here).
public final class SemanticsKeys {
    public static final String description = "ContentDescription";

    private SemanticsKeys() {
    }
}
