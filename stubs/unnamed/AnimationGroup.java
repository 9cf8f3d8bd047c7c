package unnamed;

// Stand-in for the Compose animation toolkit, which can't be had here.
import java.util.ArrayList;
import java.util.List;

public class AnimationGroup {
    public final List entries = new ArrayList();
}
