package unnamed;

// Stand-in for a no-argument function of the toolkit (Compose callbacks); the toolkit can't be had here.
public interface Action {
    Object invoke();
}
