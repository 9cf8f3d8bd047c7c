package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Compose foundation's lazy list scope (the toolkit can't be had here): it records
// the items a lazy list's content declares.
public final class ItemScope {
    /** One items(...) call. */
    public static final class Items {
        public final int count;
        public final ContentSlot keyFactory;
        public final ComposableBlock content;

        Items(int count, ContentSlot keyFactory, ComposableBlock content) {
            this.count = count;
            this.keyFactory = keyFactory;
            this.content = content;
        }
    }

    public final List<Items> declared = new ArrayList<>();

    /** count rows; keyFactory gives row i's key; content is invoked with (scope, i, composer, changed). contentType is not used. */
    public void items(int count, Object contentType, ContentSlot keyFactory, ComposableBlock content) {
        // This stub only records the call; unlike Compose's lazy list, it never composes any row.
        declared.add(new Items(count, keyFactory, content));
    }
}
