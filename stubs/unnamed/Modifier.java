package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Compose ui's Modifier (the toolkit can't be had here): a chain of elements.
// Every concrete modifier implements UiModifier, the same thing under its other name.
public interface Modifier {
    /** This chain followed by other. */
    default Modifier then(Modifier other) {
        if (other == ModifierCompanion.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    /** Adds this chain's elements, in order, to into. */
    default void collect(List<Modifier> into) {
        into.add(this);
    }

    /** The elements of this chain, in order. */
    default List<Modifier> elements() {
        List<Modifier> into = new ArrayList<>();
        collect(into);
        return into;
    }
}
