package unnamed;

// Stand-in for the Compose ui graphics toolkit, which can't be had here.
public class ShapeOutline {
}
