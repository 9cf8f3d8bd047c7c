package unnamed;

// Stand-in for the Compose ui graphics toolkit, which can't be had here.
import android.graphics.Path;

public final class PathFactory {
    private PathFactory() {
    }

    public static PathHolder create() {
        return new PathHolder(new Path());
    }
}
