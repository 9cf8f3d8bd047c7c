package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        Preconditions.failArgument(message);
    }
}
