package unnamed;

// Stand-in for androidx Activity's back-callback glue, which can't be had here.
import java.util.ArrayList;
import java.util.List;

public class CallbackSource {
    public final List listeners = new ArrayList();
}
