package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
public interface LayerHandle {
    void update(float zoom, long offset, long size);
}
