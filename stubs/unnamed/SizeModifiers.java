package unnamed;

// Stand-in for Compose foundation's size and padding modifiers (the toolkit can't be had here).
public final class SizeModifiers {
    public static final Modifier FILL = new ModifierElement("fillMaxWidth", 1.0f);

    private SizeModifiers() {
    }

    /** Start, top, end and bottom padding in dp; defaults bits 1, 2, 4, 8 zero them in that order. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new ModifierElement("padding",
                (defaults & 1) != 0 ? 0f : start,
                (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end,
                (defaults & 8) != 0 ? 0f : bottom));
    }
}
