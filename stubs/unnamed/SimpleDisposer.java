package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
public final class SimpleDisposer {
    public final byte kind;

    public SimpleDisposer(byte kind) {
        this.kind = kind;
    }
}
