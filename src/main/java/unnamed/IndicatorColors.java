/*
 * An immutable set that Theme builds: the enabled text and icon colour equals the primary, and the
 * disabled ones are the primary at 38% alpha. AppContent passes it to every button and to the busy
 * panel.
 */
package unnamed;

/**
 * The colours of the busy indicator and the action buttons, each a packed ARGB colour: the
 * background, then text and icon colour when enabled, then both when disabled.
 */
public final class IndicatorColors {
    public final long background;
    public final long primaryColor;
    public final long primaryContent;
    public final long secondaryColor;
    public final long secondaryContent;

    public IndicatorColors(long background, long primaryColor, long primaryContent, long secondaryColor, long secondaryContent) {
        this.background = background;
        this.primaryColor = primaryColor;
        this.primaryContent = primaryContent;
        this.secondaryColor = secondaryColor;
        this.secondaryContent = secondaryContent;
    }
}
