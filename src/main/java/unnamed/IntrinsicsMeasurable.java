/*
 * Contract for a layout child: intrinsic size queries, parent data, and measurement into a
 * Placeable.
 */
package unnamed;

public interface IntrinsicsMeasurable {
    public int minIntrinsicWidth(int i);

    public int maxIntrinsicWidth(int i);

    public int minIntrinsicHeight(int i);

    public int maxIntrinsicHeight(int i);

    public Object getParentData();

    public Placeable measure(long constraints);
}
