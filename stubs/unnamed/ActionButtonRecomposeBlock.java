/*
 * Re-runs IndicatorComponents.ActionButton with the saved arguments, casting the composer to
 * DrawScope, which Composer extends here.
 */
package unnamed;

import kotlin.Unit;

// Stand-in for the recompose lambda of IndicatorComponents.ActionButton (Compose, which can't be had here).
public final class ActionButtonRecomposeBlock implements BiCallback {
    private final String title;
    private final boolean enabled;
    private final IndicatorColors colors;
    private final Modifier modifier;
    private final IconContent iconContent;
    private final ClickAction onClick;
    private final int changed;

    public ActionButtonRecomposeBlock(String title, boolean enabled, IndicatorColors colors, Modifier modifier, IconContent iconContent, ClickAction onClick, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.iconContent = iconContent;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        IndicatorComponents.ActionButton(title, enabled, colors, modifier, iconContent, onClick, (DrawScope) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
