package unnamed;

// Stand-in for the Compose runtime collections toolkit, which can't be had here.
public interface ElementPredicate {
}
