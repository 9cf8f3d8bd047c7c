package unnamed;

import java.util.Objects;

// Stand-in for the Compose runtime's MutableState (the toolkit can't be had here): a value that
// registers its reads with the composition being run and tells its observers when it changes.
public class MutableValue {
    private volatile Object value;
    private final ListenerSet observers = new ListenerSet();

    public MutableValue(Object initial) {
        this.value = initial;
    }

    public Object getValue() {
        DrawScope composer = DrawScope.current();
        if (composer != null) {
            composer.recordRead(this);
        }
        return value;
    }

    /** Stores the value; when it differs from the old one, every observer runs (on this thread). */
    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        // Unlike Compose, whose snapshot state reports a write only when a snapshot is applied,
        // this stub runs observers at once, inside setValue.
        if (!Objects.equals(old, newValue)) {
            for (Object observer : observers.snapshot()) {
                ((Runnable) observer).run();
            }
        }
    }

    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    @Override
    public String toString() {
        return "MutableValue(" + value + ")";
    }
}
