package unnamed;

// Stand-in for Compose animation's spring specification (the toolkit can't be had here).
// Nothing is animated here.
public class SpringSpec {
    public SpringSpec() {
    }

    public SpringSpec(ValueProvider visibilityThreshold, byte defaults) {
    }
}
