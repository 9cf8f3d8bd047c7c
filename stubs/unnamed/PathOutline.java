package unnamed;

// Stand-in for the Compose ui graphics toolkit, which can't be had here.
public class PathOutline extends ShapeOutline {
    public final PathHolder path;

    public PathOutline(PathHolder path) {
        this.path = path;
    }
}
