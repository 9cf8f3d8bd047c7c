package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
import android.view.View;

public class ViewHost {
    public View view;
}
