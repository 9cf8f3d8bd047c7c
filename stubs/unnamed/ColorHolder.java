package unnamed;

// Stand-in for the Compose ui graphics toolkit, which can't be had here.
import java.util.concurrent.atomic.AtomicReference;

public class ColorHolder {
    public final AtomicReference current = new AtomicReference();
}
