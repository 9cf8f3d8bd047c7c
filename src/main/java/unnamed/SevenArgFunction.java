/*
 * Function type taking seven arguments, including Boolean, DrawScope and Integer.
 */
package unnamed;

public interface SevenArgFunction extends FunctionMarker {

    public Object invoke(
        Object arg1,
        Boolean arg2,
        Object arg3,
        Object arg4,
        Object arg5,
        DrawScope arg6,
        Integer arg7
    );
}
