/*
 * DelayClock whose setters return this same instance and whose cancelPending does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoDelayClock extends DelayClock {

    @Override
    public final void cancelPending() {
    }

    @Override
    public final DelayClock withDelayMillis(long delayMillis) {
        TimeUnit.MILLISECONDS.getClass();
        return this;
    }

    @Override
    public final DelayClock withTimeout(long timeoutMillis) {
        return this;
    }
}
