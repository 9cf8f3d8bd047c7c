package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public class XyOperations {
    public static void reset(XyOperations operations, XyTarget target, int x, int y) {
    }

    public static void shift(XyOperations operations, XyTarget target, int x, int y) {
    }

    public static void fill(XyOperations operations, XyTarget target, int x, int y) {
    }
}
