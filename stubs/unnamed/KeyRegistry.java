package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Compose ui's semantics property receiver (the toolkit can't be had here):
// the properties a semantics block sets, by key.
public class KeyRegistry {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        values.put(key, value);
    }

    public Object get(Object key) {
        return values.get(key);
    }

    public void register(Object key, Object handler) {
        set(key, handler);
    }
}
