package unnamed;

// Stand-in for the Compose ui toolkit's text ranges and the Lifecycle view-tree lookup (the toolkit can't be had here).
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** A text range: start in the high 32 bits, end in the low 32. */
    public static long rangeOf(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    /** The lifecycle owner tagged on the view or its nearest parent, or null. */
    public static Object findLifecycleOwner(android.view.View view) {
        return ViewModelStoreUtils.findTag(view, site.pk187.foxpfade.R.id.view_tree_lifecycle_owner);
    }
}
