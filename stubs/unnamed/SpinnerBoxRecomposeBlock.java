package unnamed;

import kotlin.Unit;

// Stand-in for the recompose lambda of IndicatorComponents.SpinnerBox (Compose, which can't be had here).
public final class SpinnerBoxRecomposeBlock implements BiCallback {
    private final IndicatorColors colors;
    private final Modifier modifier;
    private final ContentBlock content;
    private final int changed;
    private final byte kind;

    public SpinnerBoxRecomposeBlock(IndicatorColors colors, Modifier modifier, ContentBlock content, int changed, byte kind) {
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        IndicatorComponents.SpinnerBox(colors, modifier, content, (DrawScope) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
