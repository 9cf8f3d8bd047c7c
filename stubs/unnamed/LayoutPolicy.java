package unnamed;

// Stand-in for Compose ui's MeasurePolicy under its other name (the toolkit can't be had here).
public interface LayoutPolicy extends MeasurePolicy {
}
