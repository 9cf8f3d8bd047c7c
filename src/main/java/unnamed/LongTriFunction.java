/*
 * Callback that combines two long values with an Interval into a long.
 */
package unnamed;

public interface LongTriFunction {

    public long apply(long left, long right, Interval layoutDirection);
}
