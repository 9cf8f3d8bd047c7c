package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Stand-in for the Compose runtime's listener collections (the toolkit can't be had here):
// a thread-safe set of listeners.
public class ListenerSet {
    private final Set<Object> listeners = new LinkedHashSet<>();

    public synchronized boolean add(Object listener) {
        return listeners.add(listener);
    }

    public synchronized boolean remove(Object listener) {
        return listeners.remove(listener);
    }

    /** A copy of the listeners, safe to walk while others add or remove. */
    public synchronized List<Object> snapshot() {
        return new ArrayList<>(listeners);
    }
}
