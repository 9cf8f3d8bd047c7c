package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
