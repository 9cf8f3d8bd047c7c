package unnamed;

// Stand-in for the Compose runtime's remembered composable lambdas (the toolkit can't be had here).
public class BaselineProfileUtils {
    /** Nothing is remembered across passes: wraps the block as a composable block of that key. */
    public static ContentBlock rememberCachedScope(int key, ContentBlock block, DrawScope composer) {
        return new ComposableBlock(key, true, block);
    }

    /** The coordinator of an attached node. */
    public static Coordinator requireNodeCoordinator(BaseNode node) {
        if (node.coordinator == null) {
            throw new IllegalStateException("node is not attached");
        }
        return node.coordinator;
    }
}
