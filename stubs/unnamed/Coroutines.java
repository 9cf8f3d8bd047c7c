package unnamed;

// Stand-in for the coroutine launches of the Compose toolkit (the toolkit can't be had here).
public final class Coroutines {
    private Coroutines() {
    }

    /** Would start block in scope; nothing is launched here. */
    public static Object launch(TaskScope scope, Object context, Object block, int defaults) {
        return null;
    }

    public static Object launchIn(TaskScope scope, Object context, Object block, int defaults) {
        return launch(scope, context, block, defaults);
    }
}
