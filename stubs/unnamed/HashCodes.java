package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public final class HashCodes {
    private HashCodes() {
    }

    // (hash + the value's hash) * factor.
    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
