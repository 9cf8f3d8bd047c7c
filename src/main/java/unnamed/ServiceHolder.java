package unnamed;

/**
 * The view model.
 */
public final class ServiceHolder {
    public FoxPathsApiClient client;
}
