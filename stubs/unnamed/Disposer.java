package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
public final class Disposer {
    public final Object first;
    public final Object second;
    public final byte kind;

    public Disposer(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
