package unnamed;

// Stand-in for Compose ui's node constructor and setters under their other names (the toolkit can't be had here).
public final class UiNodeSetters {
    public static final Producer factory = ComposeNodeSetters.CONSTRUCTOR;
    public static final ComposerSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
    public static final ComposerSetter setLocals = ComposeNodeSetters.SET_LOCAL_MAP;
    public static final ComposerSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
    public static final ComposerSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
    public static final ComposerAction onApply = ComposeNodeSetters.SET_UNIT;

    private UiNodeSetters() {
    }
}
