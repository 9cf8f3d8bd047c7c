package unnamed;

// Stand-in for the Compose ui graphics toolkit, which can't be had here.
public abstract class VectorNode {
    public abstract void draw(DrawScope scope);
}
