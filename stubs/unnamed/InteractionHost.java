package unnamed;

// Stand-in for the Compose foundation toolkit, which can't be had here.
import java.util.ArrayList;
import java.util.List;

public class InteractionHost {
    public final List interactions = new ArrayList();
    public final MutableState active = new MutableState(Boolean.FALSE, DefaultValues.policy);
}
