/*
 * AppContent.target makes it for Library groups and unknown group types; replacePath is the
 * current entry's value, or null on the add screen.
 */
package unnamed;

/**
 * A library's folders: the folder to replace, or null to add one.
 */
public final class LibraryTarget extends ServerCredentials {
    public final String libraryId;
    public final String replacePath;

    public LibraryTarget(String libraryId, String replacePath) {
        this.libraryId = libraryId;
        this.replacePath = replacePath;
    }
}
