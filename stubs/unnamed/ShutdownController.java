package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
public class ShutdownController {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final StateFlowValue state = new StateFlowValue();
}
