package unnamed;

// Stand-in for Compose foundation's clickable element (the toolkit can't be had here).
public final class ClickableModifier implements UiModifier {
    public final boolean enabled;
    public final String label;
    public final ClickAction onClick;

    public ClickableModifier(boolean enabled, String label, ClickAction onClick) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }
}
