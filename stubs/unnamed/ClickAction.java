package unnamed;

// Stand-in for Compose foundation's click callback, a no-argument action (the toolkit can't be had here).
public interface ClickAction extends Action {
}
