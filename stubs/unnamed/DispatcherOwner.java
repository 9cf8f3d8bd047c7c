package unnamed;

// Stand-in for androidx Activity's back-callback glue, which can't be had here.
public class DispatcherOwner {
    public CallbackDispatcher dispatcher;
}
