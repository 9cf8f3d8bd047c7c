/*
 * Builds the whole colour set from two packed colours: enabled text and icons take the primary,
 * disabled ones the primary at 38% alpha.
 */
package unnamed;

/**
 * A colour theme by name: the colours the buttons and the busy indicator take.
 */
public final class Theme {
    public final String name;
    public final IndicatorColors colors;

    public Theme(String name, long background, long primary) {
        this.name = name;
        long disabled = Color.withAlpha(primary, 0.38f);
        this.colors = new IndicatorColors(background, primary, primary, disabled, disabled);
    }

    @Override
    public String toString() {
        return name;
    }
}
