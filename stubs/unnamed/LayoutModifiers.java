package unnamed;

// Stand-in for Compose foundation's padding and background modifiers (the toolkit can't be had
// here): they add elements that keep their values. Nothing is laid out or drawn.
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** Horizontal and vertical padding in dp; defaults bit 1 zeroes horizontal, bit 2 vertical. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return modifier.then(new ModifierElement("padding", h, v, h, v));
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new ModifierElement("background", new Color(color), shape));
    }
}
