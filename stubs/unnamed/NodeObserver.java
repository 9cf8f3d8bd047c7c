package unnamed;

import android.view.View;

// Stand-in for the SavedState view-tree lookup (androidx SavedState, which can't be had here).
public class NodeObserver {
    /** The saved-state registry owner tagged on the view or its nearest parent, or null. */
    public static Object findSavedStateRegistryOwner(View view) {
        return ViewModelStoreUtils.findTag(view, site.pk187.foxpfade.R.id.view_tree_saved_state_registry_owner);
    }

    /** Would rerun block when the state it reads changes; nothing is observed here. */
    public static void observeNode(BaseNode node, kotlin.jvm.functions.Function0 block) {
    }
}
