package unnamed;

// Stand-in for the Compose runtime/foundation toolkit, which can't be had here.
public final class DefaultValues {
    public static final Object policy = new Object();
    public static final TextDirection forward = TextDirection.Forward;
    public static final TextDirection backward = TextDirection.Backward;

    private DefaultValues() {
    }
}
