/*
 * Single-method interface that receives each DispatchEvent it is given.
 */
package unnamed;

public interface Dispatcher extends DispatcherElement
{
    void dispatch(DispatchEvent event);
}
