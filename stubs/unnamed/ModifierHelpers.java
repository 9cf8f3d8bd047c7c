package unnamed;

// Stand-in for a Compose layout hook modifier (the toolkit can't be had here). Nothing is laid out.
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static Modifier rememberLayoutHook(DrawScope composer) {
        return new ModifierElement("layoutHook");
    }

    public static Modifier applyLayoutHook(Modifier modifier, Modifier hook) {
        return modifier.then(hook);
    }
}
