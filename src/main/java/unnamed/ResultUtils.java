/*
 * Gives the wrapped exception when a boxed Kotlin Result holds a Failure, and null for any other
 * value.
 */
package unnamed;

import kotlin.Result;

/**
 * Reads a result that may hold a failure.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
