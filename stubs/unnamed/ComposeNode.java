package unnamed;

// Stand-in for the companion of Compose ui's layout node (the toolkit can't be had here).
public final class ComposeNode {
    public static final ComposeNode INSTANCE = new ComposeNode();

    private ComposeNode() {
    }
}
