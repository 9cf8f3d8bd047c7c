/*
 * An immutable value made at login or on restore; the whole session is handed to the client's
 * requests, and serverId with userId also keys the saved theme.
 */
package unnamed;

/**
 * A logged-in session: the server address used, the token, and the user and server it belongs to.
 */
public final class AuthSession {
    public final String serverUrl;
    public final String accessToken;
    public final String userId;
    public final String userName;
    public final String serverId;

    public AuthSession(String serverUrl, String accessToken, String userId, String userName, String serverId) {
        this.serverUrl = serverUrl;
        this.accessToken = accessToken;
        this.userId = userId;
        this.userName = userName;
        this.serverId = serverId;
    }
}
