package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
import java.util.ArrayList;
import java.util.List;

public class DependencyTracker {
    public final ScopeMap scopeMap = new ScopeMap();
    public final ScopeSet invalidated = new ScopeSet();
    public final List reads = new ArrayList();
}
