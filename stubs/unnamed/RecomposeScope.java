package unnamed;

// Stand-in for the Compose runtime's recompose scope (the toolkit can't be had here): the block that
// reruns a composable with (composer, changed).
public final class RecomposeScope {
    public BiCallback block;
}
