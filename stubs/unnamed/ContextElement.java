package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
public abstract class ContextElement {
    public final ContextKey key;

    protected ContextElement(ContextKey key) {
        this.key = key;
    }
}
