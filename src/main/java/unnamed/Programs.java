package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Joins two lists into a new one.
 */
public final class Programs {
    private Programs() {
    }

    public static ArrayList concat(Collection first, Collection second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
