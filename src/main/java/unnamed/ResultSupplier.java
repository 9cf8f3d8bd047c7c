/*
 * Node coordinator that also exposes a result object.
 */
package unnamed;

public interface ResultSupplier extends NodeCoordinator {
    public Object getResult();
}
