package unnamed;

// Stand-in for Compose ui's Modifier under its other name (the toolkit can't be had here).
public interface UiModifier extends Modifier {
}
