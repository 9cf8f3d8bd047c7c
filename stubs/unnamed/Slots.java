package unnamed;

// Stand-in for the Compose runtime's "nothing remembered" slot marker (the toolkit can't be had here).
public final class Slots {
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private Slots() {
    }
}
