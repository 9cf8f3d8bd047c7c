package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
// The same state as MutableValue, made with an equality policy (only equals is used here).
public class MutableState extends MutableValue {
    public MutableState(Object initial, Object policy) {
        super(initial);
    }

    public void update(Object newValue) {
        setValue(newValue);
    }
}
