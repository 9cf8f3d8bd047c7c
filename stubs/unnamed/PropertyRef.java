package unnamed;

// Stand-in for a Kotlin property reference the toolkit's semantics delegates use (the toolkit can't be had here).
public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
