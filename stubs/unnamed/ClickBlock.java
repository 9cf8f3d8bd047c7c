package unnamed;

import kotlin.Unit;

// Stand-in for Compose's remembered click lambda (the toolkit can't be had here): runs onClick only when enabled.
public final class ClickBlock implements ClickAction {
    public final boolean enabled;
    public final ClickAction onClick;
    public final byte kind;

    public ClickBlock(boolean enabled, ClickAction onClick, byte kind) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (enabled) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
