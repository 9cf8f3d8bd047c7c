package unnamed;

// Stand-in for a Compose node update without a value (the toolkit can't be had here).
public interface ComposerAction {
    void apply(UiNode node);
}
