package unnamed;

// Stand-in for Compose animation's default spring (the toolkit can't be had here). Nothing is animated.
public final class SpringSpecs {
    public static final SpringSpec defaultSpec = new SpringSpec();

    private SpringSpecs() {
    }
}
