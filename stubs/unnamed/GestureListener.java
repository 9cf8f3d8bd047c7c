package unnamed;

// Stand-in for the Compose foundation toolkit, which can't be had here.
public interface GestureListener {
    void onDown();

    void onUp();

    void onStop();

    void onCancel();

    void onDragStart(long startOffset, TextDirection direction);

    void onDrag(long delta);
}
