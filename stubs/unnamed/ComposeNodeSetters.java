package unnamed;

// Stand-in for Compose ui's node constructor and setters (the toolkit can't be had here). Only the
// modifier matters here: the node keeps it; the others set nothing.
public final class ComposeNodeSetters {
    public static final NodeFactory CONSTRUCTOR = UiNode::new;
    public static final ComposerSetter SET_MEASURE_POLICY = (node, value) -> { };
    public static final ComposerSetter SET_LOCAL_MAP = (node, value) -> { };
    public static final ComposerSetter SET_COMPOSITE_KEY_HASH = (node, value) -> { };
    public static final ComposerSetter SET_MODIFIER = (node, value) -> node.setModifier((Modifier) value);
    public static final ComposerAction SET_UNIT = node -> { };

    private ComposeNodeSetters() {
    }
}
