package unnamed;

// Stand-in for androidx Activity's back-callback glue, which can't be had here.
public final class CallbackAdapter {
    public final CallbackSource source;

    public CallbackAdapter(CallbackSource source) {
        this.source = source;
    }
}
