/*
 * Holds the owner, a required non-empty list of states, and one queue slot per state.
 */
package unnamed;

import java.util.List;

public final class PrefetchController {

    public final PrefetchOwner owner;

    public final List states;

    public boolean prefetching;

    public int finishedCount;
    public int activeCount;

    public final List[] stateQueues;

    public PrefetchController(final PrefetchOwner owner, final List states) {

        this.owner = owner;
        this.states = states;
        // One slot per state, all null at first. The array is sized before the emptiness check.
        this.stateQueues = new List[states.size()];

        if (states.isEmpty()) {
            Checks.fail("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
