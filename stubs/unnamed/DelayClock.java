package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
public abstract class DelayClock {
    public abstract void cancelPending();

    public abstract DelayClock withDelayMillis(long delayMillis);

    public abstract DelayClock withTimeout(long timeoutMillis);
}
