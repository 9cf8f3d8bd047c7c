/*
 * drawPath and drawRect draw nothing here, unlike Compose, which paints them.
 */
package unnamed;

// Stand-in for the Compose ui toolkit's drawing and pixel rounding (the toolkit can't be had here).
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Draws path with brush: nothing is drawn here. */
    public static void drawPath(Object scope, PathHolder path, Brush brush, float alpha, StrokeStyle style, int defaults) {
    }

    /** Draws a rectangle with brush: nothing is drawn here. */
    public static void drawRect(Object scope, Brush brush, long topLeft, long size, float alpha, StrokeStyle style, int defaults) {
    }

    /** A dp value in whole pixels at the placement's density. */
    public static int roundToPx(float value, Placement placement) {
        return Math.round(value * placement.density);
    }
}
