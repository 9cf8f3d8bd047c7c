package unnamed;

import android.view.ViewGroup;

// Stand-in for androidx Activity's default content layout parameters (androidx can't be had here).
public final class LayoutDefaults {
    /**
     * This stub fills the parent both ways; androidx Activity's default wraps the content both
     * ways.
     */
    public static final ViewGroup.LayoutParams PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private LayoutDefaults() {
    }
}
