package unnamed;

// Stand-in for the Compose ui graphics toolkit, which can't be had here.
public interface ShapeSpec {
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Object density);
}
