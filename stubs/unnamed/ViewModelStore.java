package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Stand-in for androidx Lifecycle's ViewModelStore (androidx can't be had here): view models by key.
public final class ViewModelStore {
    private final Map<String, ViewModel> models = new LinkedHashMap<>();

    public synchronized ViewModel get(String key) {
        return models.get(key);
    }

    /** Stores model under key; a view model it replaces is cleared. */
    public void put(String key, ViewModel model) {
        ViewModel old;
        synchronized (this) {
            old = models.put(key, model);
        }
        // Skips a model put again under its own key; androidx's store clears the old one even
        // then.
        if (old != null && old != model) {
            old.onCleared();
        }
    }

    /** Removes every view model and calls its onCleared. */
    public void clear() {
        List<ViewModel> cleared;
        synchronized (this) {
            cleared = new ArrayList<>(models.values());
            models.clear();
        }
        for (ViewModel model : cleared) {
            model.onCleared();
        }
    }
}
