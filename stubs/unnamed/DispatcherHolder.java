package unnamed;

// Stand-in for androidx Activity's back-callback glue, which can't be had here.
import kotlin.Lazy;

public class DispatcherHolder {
    public Lazy owner;
}
