package unnamed;

import kotlin.Unit;

// Stand-in for the busy indicator's content lambda (Compose, which can't be had here): runs content with the composer.
public final class IndicatorContentBlock implements ContentBlock {
    public final ContentSlot content;
    public final IndicatorColors colors;
    public final byte kind;

    public IndicatorContentBlock(ContentSlot content, IndicatorColors colors, byte kind) {
        this.content = content;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content.invoke(composer);
        return Unit.INSTANCE;
    }
}
