package unnamed;

// Stand-in for the Compose runtime's node setters and the ui toolkit's outline drawing (the toolkit can't be had here).
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** Draws outline filled with color: nothing is drawn here. */
    public static void drawOutline(Object scope, ShapeOutline outline, long color) {
    }

    // Node setters of the composer: each acts on the composer's current node.

    public static void applySetter(ComposerSetter setter, DrawScope composer, Object value) {
        setter.set(composer.currentNode(), value);
    }

    public static void set(ComposerSetter setter, DrawScope composer, Object value) {
        applySetter(setter, composer, value);
    }

    public static void setInt(DrawScope composer, int value, ComposerSetter setter) {
        setter.set(composer.currentNode(), value);
    }

    public static void applyKeyHash(DrawScope composer, int hash, ComposerSetter setter) {
        setInt(composer, hash, setter);
    }

    public static void applyUnit(DrawScope composer, ComposerAction action) {
        action.apply(composer.currentNode());
    }

    public static void applyUpdate(DrawScope composer, ComposerAction action) {
        applyUnit(composer, action);
    }
}
