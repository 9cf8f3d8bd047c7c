/*
 * One-argument lambda (arity 1 passed to LambdaBase) that applies an XyOperations call to target
 * at x 0, y 0, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class XyActionLambda extends LambdaBase implements ContentSlot {

    public final XyTarget target;

    public final byte mode;

    public XyActionLambda(final XyTarget target, byte mode) {

        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        XyTarget target = this.target;

        XyOperations operations = (XyOperations) obj;

        int x = 0;

        int y = 0;
        // Mode 0 resets, modes 1 and 2 both shift, and any other mode fills.
        switch (mode) {
            case 0:
            XyOperations.reset(operations, target, x, y);
            return unit;
            case 1:
            XyOperations.shift(operations, target, x, y);
            return unit;
            case 2:
            XyOperations.shift(operations, target, x, y);
            return unit;
            default:
            XyOperations.fill(operations, target, x, y);
            return unit;
        }
    }
}
