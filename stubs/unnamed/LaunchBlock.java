package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
public final class LaunchBlock {
    public final Object owner;
    public final Object continuation;
    public final byte kind;

    public LaunchBlock(Object owner, Object continuation, byte kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }
}
