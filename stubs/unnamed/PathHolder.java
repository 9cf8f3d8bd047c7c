package unnamed;

// Stand-in for the Compose ui graphics toolkit, which can't be had here.
import android.graphics.Path;

public final class PathHolder {
    public final Path path;

    public PathHolder(Path path) {
        this.path = path;
    }

    public void reset() {
        path.reset();
    }
}
