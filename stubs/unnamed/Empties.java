package unnamed;

// Stand-in for the Compose runtime's empty slot marker under its other name (the toolkit can't be had here).
public final class Empties {
    public static final Object EMPTY = Slots.EMPTY;

    private Empties() {
    }
}
