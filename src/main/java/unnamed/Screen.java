/*
 * Equality is identity, since equals isn't overridden; AppContent relies on that to notice a newly
 * opened editor and to test for start.
 */
package unnamed;

import site.pk187.foxpfade.PathEntry;
import site.pk187.foxpfade.PathGroup;

/**
 * A place in the app's navigation: the start screen, or the editor of one entry of a group (no
 * entry: a new folder for a library).
 */
public final class Screen {
    public static final Screen start = new Screen("start", null, null);

    public final String name;
    public final PathGroup group;
    public final PathEntry entry;

    public Screen(String name, PathGroup group, PathEntry entry) {
        this.name = name;
        this.group = group;
        this.entry = entry;
    }

    @Override
    public String toString() {
        return name;
    }
}
