package unnamed;

// Stand-in for a two-argument function of the toolkit, e.g. a composable body (composer, changed).
public interface BiCallback {
    Object invoke(Object first, Object second);
}
