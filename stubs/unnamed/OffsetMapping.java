package unnamed;

// Stand-in for the Compose ui text toolkit, which can't be had here.
public interface OffsetMapping {
    int transformOffset(int offset);
}
