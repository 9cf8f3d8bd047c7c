package unnamed;

// Stand-in for Compose ui's modifier helpers (the toolkit can't be had here).
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** Nothing is composed into modifiers here: the modifier as it is. */
    public static Modifier materialize(DrawScope composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier clip(Modifier modifier) {
        return modifier.then(new ModifierElement("clip"));
    }
}
