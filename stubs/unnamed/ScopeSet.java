package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
// Elements with one metadata byte per slot, eight to a word; a byte below 0x80 marks a used slot.
public class ScopeSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];

    /**
     * This stores nothing, unlike Compose's scatter set, which inserts the element.
     */
    public void add(Object element) {
    }
}
