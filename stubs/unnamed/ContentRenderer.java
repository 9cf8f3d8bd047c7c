package unnamed;

// Stand-in for a composable renderer of the toolkit (the toolkit can't be had here): may emit nodes.
public interface ContentRenderer {
    void render(Action action, DrawScope composer, int changed);
}
