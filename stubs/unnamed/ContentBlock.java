package unnamed;

// Stand-in for a composable body with a scope (scope, composer, changed) of the toolkit, which can't be had here.
public interface ContentBlock {
    Object invoke(Object scope, Object composer, Object changed);
}
