package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public class PlaceableItem {
}
