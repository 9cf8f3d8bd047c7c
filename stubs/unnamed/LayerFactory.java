package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
import android.view.View;

public interface LayerFactory {
    LayerHandle create(View view, boolean clip, long size, float anchorX, float anchorY,
            boolean clipToOutline, Density density, float zoom);
}
