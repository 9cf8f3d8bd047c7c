package unnamed;

// Stand-in for an entry of a Compose animation group (Compose animation, which can't be had here).
// Nothing is animated here.
public class AnimationEntry {
}
