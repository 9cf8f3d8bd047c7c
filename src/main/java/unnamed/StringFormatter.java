package unnamed;

/**
 * Text formatting of the screens.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** prefix, first, middle, second: formatPair(3, 5, "Seite ", " von ") is "Seite 3 von 5". */
    public static String formatPair(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** (hash + the value's bits) * factor, the step a record's hashCode takes for a float field. */
    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.floatToIntBits(value)) * factor;
    }

    /** Draws path with brush: nothing is drawn here (toolkit stand-in). */
    public static void drawPath(Object scope, PathHolder path, Brush brush, float alpha, StrokeStyle style, int defaults) {
    }

    /** Draws a rectangle with brush: nothing is drawn here (toolkit stand-in). */
    public static void drawRect(Object scope, Brush brush, long topLeft, long size, float alpha, StrokeStyle style, int defaults) {
    }

    /** A dp value in whole pixels at the placement's density. */
    public static int roundToPx(float value, Placement placement) {
        return Math.round(value * placement.density);
    }
}
