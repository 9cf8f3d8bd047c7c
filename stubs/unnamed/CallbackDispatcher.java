package unnamed;

// Stand-in for androidx Activity's back-callback glue, which can't be had here.
import java.util.ArrayList;
import java.util.List;

public class CallbackDispatcher {
    public final List callbacks = new ArrayList();

    public static void register(CallbackDispatcher dispatcher, Object callback) {
        dispatcher.callbacks.add(callback);
    }
}
