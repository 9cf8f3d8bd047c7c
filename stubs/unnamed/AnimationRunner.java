package unnamed;

// Stand-in for the Compose animation toolkit, which can't be had here.
public final class AnimationRunner {
    public final AnimationGroup group;
    public final Object continuation;

    public AnimationRunner(AnimationGroup group, Object continuation) {
        this.group = group;
        this.continuation = continuation;
    }
}
