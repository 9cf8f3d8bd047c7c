package unnamed;

// Stand-in for Compose foundation's BoxScope (the toolkit can't be had here).
public final class BoxScope {
    public static final BoxScope INSTANCE = new BoxScope();

    private BoxScope() {
    }
}
