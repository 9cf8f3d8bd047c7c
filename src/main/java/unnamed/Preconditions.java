/*
 * Static helpers that always throw; failArgument passes its message on, failState throws with
 * none.
 */
package unnamed;

/**
 * Failed preconditions: a wrong argument or a state that can't be.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState() {
        throw new IllegalStateException();
    }
}
