/*
 * Maps a list index to the key of the entry held by the Screen at that index; an index out of
 * range throws from the list.
 */
package unnamed;

import java.util.List;

/**
 * The key of a row of an entry list: the key of the entry its editor screen opens.
 */
public final class ItemKeyFactory implements ContentSlot {
    public final List items;
    public final byte kind;

    public ItemKeyFactory(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return ((Screen) items.get((Integer) index)).entry.key;
    }
}
