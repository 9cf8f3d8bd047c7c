package unnamed;

// Stand-in for Compose ui-graphics' Shape (the toolkit can't be had here). Nothing is drawn.
public interface Shape {
}
