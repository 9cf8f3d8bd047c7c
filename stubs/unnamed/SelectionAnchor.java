package unnamed;

// Stand-in for the Compose foundation toolkit, which can't be had here.
public enum SelectionAnchor {
    SelectionStart,
    SelectionEnd
}
