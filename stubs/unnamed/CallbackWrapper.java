package unnamed;

// Stand-in for androidx Activity's back-callback glue, which can't be had here.
public final class CallbackWrapper {
    public final CallbackSource source;
    public final CallbackAdapter adapter;

    public CallbackWrapper(CallbackSource source, CallbackAdapter adapter) {
        this.source = source;
        this.adapter = adapter;
    }
}
