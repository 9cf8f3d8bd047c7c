package unnamed;

// Stand-in for a composable icon body of the toolkit (tint, composer, changed); the toolkit can't be had here.
public interface IconContent {
    Object invoke(Color tint, DrawScope composer, int changed);
}
