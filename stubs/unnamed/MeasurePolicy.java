package unnamed;

// Stand-in for Compose ui's MeasurePolicy (the toolkit can't be had here). Nothing is measured.
public interface MeasurePolicy {
}
