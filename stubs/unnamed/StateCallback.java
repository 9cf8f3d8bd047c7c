package unnamed;

import kotlin.Unit;

// Stand-in for a toolkit callback that stores what it receives in a state (the toolkit can't be had here).
public final class StateCallback implements ContentSlot {
    public final MutableValue state;
    public final byte kind;

    public StateCallback(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
