package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public final class KeyHandlerKey {
    public static final KeyHandlerKey KEY = new KeyHandlerKey();
}
