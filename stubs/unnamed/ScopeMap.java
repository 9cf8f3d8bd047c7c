package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
import java.util.HashMap;

public class ScopeMap extends HashMap {
}
