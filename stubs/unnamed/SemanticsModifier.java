package unnamed;

// Stand-in for Compose ui's semantics element (the toolkit can't be had here): properties is run
// with a KeyRegistry.
public final class SemanticsModifier implements UiModifier {
    public final ContentSlot properties;

    public SemanticsModifier(ContentSlot properties) {
        this.properties = properties;
    }
}
