package unnamed;

import kotlin.ResultKt;

/**
 * Result checks of the suspend lambdas.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Rethrows the error that a failed result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A text range: start in the high 32 bits, end in the low 32. */
    public static long rangeOf(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    /** The lifecycle owner tagged on the view or its nearest parent, or null (toolkit stand-in). */
    public static Object findLifecycleOwner(android.view.View view) {
        return ViewModelStoreUtils.findTag(view, site.pk187.foxpfade.R.id.view_tree_lifecycle_owner);
    }
}
