package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public class Placement {
    public float density = 1.0F;

    /**
     * This does nothing here, unlike Compose, which places the child at the given position.
     */
    public static void placeRelative(Placement placement, PlaceableItem placeable, int x, int y) {
    }

    public static void place(Placement placement, PlaceableItem placeable, int x, int y) {
    }
}
