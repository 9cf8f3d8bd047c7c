package unnamed;

// Stand-in for the Compose runtime's CompositionLocalMap, the same thing as LocalMap (the toolkit can't be had here).
public interface CompositionLocalMap extends LocalMap {
    CompositionLocalMap EMPTY = new CompositionLocalMap() {
    };
}
