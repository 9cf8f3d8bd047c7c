/*
 * AppContent.target makes it for Plugin groups from the group's id and the entry's key, so an
 * entry is needed.
 */
package unnamed;

/**
 * A setting of a plugin's configuration: the plugin's id and the setting's key.
 */
public final class PluginTarget extends ServerCredentials {
    public final String id;
    public final String setting;

    public PluginTarget(String id, String setting) {
        this.id = id;
        this.setting = setting;
    }
}
