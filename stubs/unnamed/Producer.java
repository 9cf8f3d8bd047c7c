package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for the Compose runtime's node factory, a no-argument function (the toolkit can't be had here).
public interface Producer extends Function0<Object> {
    /** Makes the path measure of a vector path. */
    Producer pathMeasure = () -> new PathMeasureHolder(new android.graphics.PathMeasure());
}
