package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public final class DrawBlock {
    public final Object body;
    public final byte kind;

    public DrawBlock(Object body, byte kind) {
        this.body = body;
        this.kind = kind;
    }
}
