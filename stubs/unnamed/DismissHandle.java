package unnamed;

// Stand-in for the toolkit's dismissable popup/dialog handle (the toolkit can't be had here).
public interface DismissHandle {
    void close();
}
