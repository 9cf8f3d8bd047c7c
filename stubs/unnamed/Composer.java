package unnamed;

// Stand-in for the Compose runtime's Composer (the toolkit can't be had here): the one composer
// object, also seen as DrawScope.
public final class Composer extends DrawScope {
    public Composer(Runnable onChange) {
        super(onChange);
    }
}
