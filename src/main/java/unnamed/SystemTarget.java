/*
 * AppContent.target makes it for System groups: type gets the group's id and name the entry's key.
 */
package unnamed;

/**
 * A setting of the server's own configuration: the group's id and the entry's key.
 */
public final class SystemTarget extends ServerCredentials {
    public final String type;
    public final String name;

    public SystemTarget(String type, String name) {
        this.type = type;
        this.name = name;
    }
}
