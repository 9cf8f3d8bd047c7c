package unnamed;

// Stand-in for the Compose foundation toolkit, which can't be had here.
public class OffsetNode {
    public boolean rtlAware;
    public float offsetX;
    public float offsetY;
}
