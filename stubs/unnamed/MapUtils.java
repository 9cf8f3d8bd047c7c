package unnamed;

import java.util.List;

// Stand-in for the Compose ui toolkit's vector path parsing (the toolkit can't be had here).
public final class MapUtils {
    private MapUtils() {
    }

    /** Rebuilds target from path nodes: the path is cleared, no nodes are drawn here. */
    public static void toPath(List nodes, PathHolder target) {
        target.path.rewind();
    }
}
