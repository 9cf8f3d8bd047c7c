package unnamed;

// Stand-in for Compose ui-graphics' Stroke draw style (the toolkit can't be had here): its values only.
public class StrokeStyle {
    public float width;
    /** The cap as its StrokeCap number (0 butt, 1 round, 2 square). */
    public int cap;
    public float miter = 4.0F;
    public int join;

    public StrokeStyle(float width, StrokeCap cap) {
        this.width = width;
        this.cap = cap.value;
    }

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
