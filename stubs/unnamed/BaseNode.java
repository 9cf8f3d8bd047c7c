package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public abstract class BaseNode {
    public Coordinator coordinator;
    /**
     * The scope is created with the node and can be used while the node is detached, while a
     * Compose Modifier.Node gives a coroutine scope only when attached.
     */
    public final TaskScope coroutineScope = new TaskScope();

    public void onAttachNode() {
    }

    public void onActivate() {
    }

    public void onReset() {
    }

    public void onDeactivate() {
    }

    public TaskScope getCoroutineScope() {
        return coroutineScope;
    }
}
