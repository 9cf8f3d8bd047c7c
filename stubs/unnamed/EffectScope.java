package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
public class EffectScope {
}
