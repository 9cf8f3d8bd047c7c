package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
