package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Set;

// Stand-in for the Compose runtime's composer (the toolkit can't be had here); the code also names
// it DrawScope. It runs every body it is handed (everything counts as changed, nothing is remembered
// across passes) and emits a plain tree of UiNodes under root.
public class DrawScope {
    private static final ThreadLocal<DrawScope> CURRENT = new ThreadLocal<>();

    public long compoundKeyHash;
    public long compositeKey;
    public boolean inserting = true;
    /** The tree this pass emits. */
    public final UiNode root;
    /** The states read while this composer was running. */
    public final Set<MutableValue> reads = new LinkedHashSet<>();
    private final Runnable onChange;
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();

    /** onChange (may be null) observes every state this pass reads. */
    public DrawScope(Runnable onChange) {
        this.onChange = onChange;
        this.root = new UiNode();
        this.nodes.push(root);
    }

    /** The composer running on this thread, or null outside composition. */
    public static DrawScope current() {
        return CURRENT.get();
    }

    /** Runs content with this composer as the current one; content gets (composer, 0). */
    public final void compose(BiCallback content) {
        DrawScope previous = CURRENT.get();
        CURRENT.set(this);
        try {
            content.invoke(this, 0);
        } finally {
            if (previous == null) {
                CURRENT.remove();
            } else {
                CURRENT.set(previous);
            }
        }
        if (nodes.size() != 1) {
            throw new IllegalStateException("unbalanced nodes: " + (nodes.size() - 1) + " left open");
        }
    }

    /** Stops observing what this pass read. */
    public final void forgetReads() {
        if (onChange != null) {
            for (MutableValue state : reads) {
                state.removeObserver(onChange);
            }
        }
        reads.clear();
    }

    final void recordRead(MutableValue state) {
        if (reads.add(state) && onChange != null) {
            state.addObserver(onChange);
        }
    }

    /** The node that new nodes and setters go to. */
    public final UiNode currentNode() {
        return nodes.peek();
    }

    /** Adds node as a child of the current node and makes it the current one. */
    public final void pushNode(UiNode node) {
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    public final void popNode() {
        if (nodes.size() <= 1) {
            throw new IllegalStateException("no node to end");
        }
        nodes.pop();
    }

    public DrawScope startRestartGroup(int key) {
        return this;
    }

    /**
     * Always null here, whereas Compose returns a scope when the group needs restarting, so the
     * caller can register its restart lambda.
     */
    public RecomposeScope endRestartGroup() {
        return null;
    }

    public void startReplaceableGroup(int key) {
    }

    /** endGroup(true) ends the node a startNode/createNode opened; endGroup(false) ends a plain group. */
    public void endGroup(boolean endsNode) {
        if (endsNode) {
            popNode();
        }
    }

    /**
     * Does nothing here, whereas Compose skips past the group's stored contents, which this stub
     * never keeps.
     */
    public void skipToGroupEnd() {
    }

    /**
     * Always true here, so every body runs on every pass, whereas Compose compares the value with
     * the one stored on the last pass.
     */
    public boolean changed(Object value) {
        return true;
    }

    public boolean changed(boolean value) {
        return true;
    }

    public boolean changed(int value) {
        return true;
    }

    public boolean changed(long value) {
        return true;
    }

    public boolean changed(float value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public boolean shouldCompose(int forced, boolean changed) {
        return true;
    }

    /** Nothing is remembered across passes: always the empty marker. */
    public Object rememberedValue() {
        return Slots.EMPTY;
    }

    public void updateRememberedValue(Object value) {
    }

    /**
     * Always empty here, so every composition local reads its default, unlike Compose, which
     * returns the values provided above.
     */
    public LocalMap currentLocals() {
        return CompositionLocalMap.EMPTY;
    }

    public CompositionLocalMap getCompositionLocalMap() {
        return CompositionLocalMap.EMPTY;
    }

    public void startNode() {
    }

    /** Makes a node with factory and opens it as a child of the current node. */
    public void createNode(Producer factory) {
        pushNode((UiNode) factory.invoke());
    }

    /** Nodes are never reused (inserting is always true). */
    public void useNode() {
        throw new IllegalStateException("no node to reuse: every pass inserts");
    }

    public void endNode(boolean endsNode) {
        if (endsNode) {
            popNode();
        }
    }
}
