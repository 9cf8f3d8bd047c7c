package unnamed;

// Stand-in for the Compose ui graphics toolkit, which can't be had here.
public class DrawContext {
    public long size;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public long getSize() {
        return size;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
