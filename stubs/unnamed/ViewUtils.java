package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findView(Object node) {
        return null;
    }
}
