package unnamed;

// Stand-in for Compose ui-text's TextStyle (the toolkit can't be had here): its values only.
public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long lineHeight;
    public final byte fontStyle;
    public final long letterSpacing;
    public final int defaults;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, long lineHeight, byte fontStyle, long letterSpacing, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.defaults = defaults;
    }
}
