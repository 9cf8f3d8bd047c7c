/*
 * Re-runs IndicatorComponents.IndicatorPanel with the saved arguments, casting the composer to
 * DrawScope.
 */
package unnamed;

import kotlin.Unit;

// Stand-in for the recompose lambda of IndicatorComponents.IndicatorPanel (Compose, which can't be had here).
public final class CircularRecomposeBlock implements BiCallback {
    private final Modifier modifier;
    private final IndicatorColors colors;
    private final ContentSlot content;
    private final int changed;
    private final int defaultsFlags;

    public CircularRecomposeBlock(Modifier modifier, IndicatorColors colors, ContentSlot content, int changed, int defaultsFlags) {
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        IndicatorComponents.IndicatorPanel(modifier, colors, content, (DrawScope) composer, changed | 1, defaultsFlags);
        return Unit.INSTANCE;
    }
}
