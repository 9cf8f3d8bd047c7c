package unnamed;

import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * List building and suppressed errors.
 */
public final class Coroutines {
    private Coroutines() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }

    /** Would start block in scope; nothing is launched here (toolkit stand-in). */
    public static Object launch(TaskScope scope, Object context, Object block, int defaults) {
        return null;
    }

    public static Object launchIn(TaskScope scope, Object context, Object block, int defaults) {
        return launch(scope, context, block, defaults);
    }
}
