package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
import java.util.concurrent.atomic.AtomicReference;

public class StateFlowValue {
    public final AtomicReference value = new AtomicReference();

    public boolean compareAndSet(Object expected, Object update) {
        return value.compareAndSet(expected, update);
    }
}
