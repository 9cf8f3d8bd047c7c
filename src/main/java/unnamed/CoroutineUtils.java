package unnamed;

import kotlin.ResultKt;

/**
 * Result checks of the suspend lambdas.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Rethrows the error that a failed result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
