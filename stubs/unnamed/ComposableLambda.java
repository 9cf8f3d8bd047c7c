package unnamed;

// Stand-in for the Compose runtime's composable lambda under its other name (the toolkit can't be had here).
public class ComposableLambda extends ComposableBlock {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
