package unnamed;

/**
 * What a change is sent to: a system setting, a plugin setting or a library's folders.
 */
public abstract class ServerCredentials {
}
