package unnamed;

// Stand-in for Compose ui's modifier materializing (the toolkit can't be had here).
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** Nothing is composed into modifiers here: the modifier as it is. */
    public static UiModifier materialize(DrawScope composer, UiModifier modifier) {
        return modifier;
    }
}
