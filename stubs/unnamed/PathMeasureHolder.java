package unnamed;

// Stand-in for the Compose ui graphics toolkit, which can't be had here.
import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final PathMeasure measure;

    public PathMeasureHolder(PathMeasure measure) {
        this.measure = measure;
    }

    public boolean getSegment(float start, float stop, PathHolder destination) {
        return measure.getSegment(start, stop, destination.path, true);
    }
}
