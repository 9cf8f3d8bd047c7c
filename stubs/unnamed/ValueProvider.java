package unnamed;

// Stand-in for the Compose animation toolkit, which can't be had here.
public final class ValueProvider {
    public final byte kind;

    public ValueProvider(byte kind) {
        this.kind = kind;
    }
}
