package unnamed;

// Stand-in for a Compose node setter (the toolkit can't be had here): sets a value on a node.
public interface ComposerSetter {
    void set(UiNode node, Object value);
}
