package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public class DrawCacheScope {
    public final DrawContext context = new DrawContext();
    public DrawBlock drawBlock;

    public Object onDraw(DrawBlock block) {
        this.drawBlock = block;
        return block;
    }
}
