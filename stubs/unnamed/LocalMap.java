package unnamed;

// Stand-in for the Compose runtime's composition locals (the toolkit can't be had here); no locals are kept.
public interface LocalMap {
}
