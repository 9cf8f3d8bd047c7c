package unnamed;

// Stand-in for the Compose ui text toolkit, which can't be had here.
public interface TextLayoutResult {
    boolean containsOffset(long position);

    int getOffsetForPosition(long position, boolean coerceInVisibleBounds);
}
