package unnamed;

// Stand-in for the owner of a Compose animation (the toolkit can't be had here). Nothing is animated.
public class AnimationOwner {
}
