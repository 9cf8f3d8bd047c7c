package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Maps from key-value pairs.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void putAll(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }

    /** Rebuilds target from path nodes: the path is cleared, no nodes are drawn here (toolkit stand-in). */
    public static void toPath(List nodes, PathHolder target) {
        target.path.rewind();
    }
}
