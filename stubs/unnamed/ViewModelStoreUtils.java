package unnamed;

import android.view.View;
import android.view.ViewParent;

// Stand-in for androidx Lifecycle's view-tree lookups (androidx can't be had here).
public final class ViewModelStoreUtils {
    private ViewModelStoreUtils() {
    }

    /** The view-model store owner tagged on the view or its nearest parent, or null. */
    public static Object findViewModelStoreOwner(View view) {
        return findTag(view, site.pk187.foxpfade.R.id.view_tree_view_model_store_owner);
    }

    /** The tag under id of the view or of its nearest parent view that has one, or null. */
    public static Object findTag(View view, int id) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
