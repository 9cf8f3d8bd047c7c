package unnamed;

/**
 * One suspend lambda with three behaviours picked by resumeLabel. Labels 0 and 1 call applyChange
 * with the last flag false or true; any other label logs in by user name. The string constructor
 * always picks label 2.
 */
public final class AuthenticateUserContinuation extends SuspendLambda implements ContentSlot {

    public final byte resumeLabel;

    public final ServiceHolder serviceHolder;

    public final Object userInput;

    public final Object secondaryInput;

    public final String baseUrl;

    public AuthenticateUserContinuation(ServiceHolder holder, String baseUrl, String username, String password, Continuation completion) {
        super(1, completion);
        this.resumeLabel = 2;

        this.serviceHolder = holder;
        this.userInput = username;
        this.secondaryInput = password;
        this.baseUrl = baseUrl;
    }

    public AuthenticateUserContinuation(ServiceHolder holder, AuthSession autoAuthSession,
                                        ServerCredentials credentials, String serverUrl,
                                        Continuation continuation, byte resumeTarget) {
        super(1, continuation);
        this.resumeLabel = resumeTarget;

        this.serviceHolder = holder;
        this.userInput = autoAuthSession;
        this.secondaryInput = credentials;
        this.baseUrl = serverUrl;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        try {
            switch (resumeLabel) {
                case 0 -> {
                    // Re-throws if the resumed result is a failure.
                    CoroutineUtils.throwOnFailure(result);
                    ServerClient client = serviceHolder.client;
                    return client.applyChange((AuthSession) userInput, (ServerCredentials) secondaryInput, baseUrl, false);
                }
                case 1 -> {
                    CoroutineUtils.throwOnFailure(result);
                    ServerClient client = serviceHolder.client;
                    return client.applyChange((AuthSession) userInput, (ServerCredentials) secondaryInput, baseUrl, true);
                }
                default -> {
                    CoroutineUtils.throwOnFailure(result);
                    ServerClient client = serviceHolder.client;
                    // The user name is trimmed; the password is sent exactly as given.
                    String username = StringUtils.trim((String) userInput).toString();
                    String password = (String) secondaryInput;
                    // Throws NullPointerException on a null client or user name.
                    client.getClass();
                    username.getClass();
                    String body = ServerClient.toJson(MapUtils.mapOf(
                            new KeyValuePair("Username", username),
                            new KeyValuePair("Pw", password)));
                    RequestBuilder builder = new RequestBuilder((byte) 4);
                    String serverUrl = this.baseUrl;
                    builder.url = ServerClient.buildUrl(client, serverUrl, "/Users/AuthenticateByName");
                    builder.header("Authorization", client.authorizationHeader(null));
                    int marker = RequestBody.marker;
                    builder.method("POST", ComposerUtils.createBody(body, ServerClient.jsonMediaType));
                    String response = client.execute(new Request(builder));
                    JsonReader json = ServerClient.json;
                    json.getClass();
                    response.getClass();
                    JsonDeserializer deserializer = JsonDeserializer.INSTANCE;
                    // The reply must be a JSON object; otherwise parsing or asObject fails and the
                    // error propagates.
                    JsonMap root = JsonUtils.asObject((JsonTree) json.parse(response, deserializer));
                    JsonTree tokenElement = (JsonTree) root.get("AccessToken");
                    // A missing or JSON-null AccessToken ends in the ApiException with code 0
                    // below.
                    if (tokenElement != null) {
                        JsonValue tokenValue = JsonUtils.asPrimitive(tokenElement);
                        String accessToken;
                        if (tokenValue instanceof JsonNullValue) {
                            accessToken = null;
                        } else {
                            accessToken = tokenValue.getContent();
                        }
                        if (accessToken != null) {
                            JsonTree userElement = (JsonTree) root.get("User");
                            JsonMap user;
                            if (userElement != null) {
                                user = JsonUtils.asObject(userElement);
                            } else {
                                user = null;
                            }
                            String userId;
                            // A missing or null Id becomes an empty string instead of failing;
                            // ServerId is handled the same way below.
                            if (user != null) {
                                JsonTree idElement = (JsonTree) user.get("Id");
                                if (idElement != null) {
                                    JsonValue idValue = JsonUtils.asPrimitive(idElement);
                                    if (idValue instanceof JsonNullValue) {
                                        userId = null;
                                    } else {
                                        userId = idValue.getContent();
                                    }
                                    if (userId == null) {
                                        userId = "";
                                    }
                                } else {
                                    userId = "";
                                }
                            } else {
                                userId = "";
                            }
                            if (user != null) {
                                JsonTree nameElement = (JsonTree) user.get("Name");
                                if (nameElement != null) {
                                    JsonValue nameValue = JsonUtils.asPrimitive(nameElement);
                                    String name;
                                    if (nameValue instanceof JsonNullValue) {
                                        name = null;
                                    } else {
                                        name = nameValue.getContent();
                                    }
                                    // A Name from the server replaces the typed user name;
                                    // otherwise the trimmed input is kept.
                                    if (name != null) {
                                        username = name;
                                    }
                                }
                            }
                            JsonTree serverIdElement = (JsonTree) root.get("ServerId");
                            String serverId;
                            if (serverIdElement != null) {
                                JsonValue serverIdValue = JsonUtils.asPrimitive(serverIdElement);
                                if (serverIdValue instanceof JsonNullValue) {
                                    serverId = null;
                                } else {
                                    serverId = serverIdValue.getContent();
                                }
                                if (serverId == null) {
                                    serverId = "";
                                }
                            } else {
                                serverId = "";
                            }
                            // serverUrl is this.baseUrl, so the session keeps the address used for
                            // login.
                            AuthSession session = new AuthSession(serverUrl, accessToken, userId, username, serverId);
                            Object isAdmin;
                            try {
                                // Any failure here is captured rather than thrown, so the admin
                                // check can fall back.
                                String me = client.request(session, "GET", ServerClient.buildUrl(client, serverUrl, "/Users/Me"), null);
                                me.getClass();
                                isAdmin = ServerClient.isAdministrator(JsonUtils.asObject((JsonTree) json.parse(me, deserializer)));
                            } catch (Throwable e) {
                                isAdmin = new FailureResult(e);
                            }
                            // Schlägt /Users/Me fehl, entscheidet das Benutzerobjekt der Anmeldung
                            if ((Boolean) (ResultUtils.exceptionOrNull(isAdmin) != null
                                    ? Boolean.valueOf(ServerClient.isAdministrator(user)) : isAdmin)) {
                                return session;
                            }
                            // A session without administrator rights is logged out best effort,
                            // then rejected with 403.
                            try {
                                client.request(session, "POST", ServerClient.buildUrl(client, session.serverUrl, "/Sessions/Logout"), null);
                            } catch (Throwable e) {
                                // Fehler beim Abmelden werden ignoriert
                            }
                            String message = TextJoiner.concat("Kein Zugriff: \u201e", session.userName,
                                    "\u201c ist kein Jellyfin-Administrator. Die Anmeldung wurde verworfen.");
                            throw new ApiException(message, 403);
                        }
                    }
                    throw new ApiException("Keine Anmeldedaten vom Server erhalten.", 0);
                }
            }
        } catch (Throwable throwable) {
            // Every Throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(
            Object continuation
    ) {
        // Each call builds a fresh instance with the same label and inputs and runs it at once
        // with Unit.
        return switch (resumeLabel) {
            case 0 -> new AuthenticateUserContinuation(serviceHolder, (AuthSession) userInput, (ServerCredentials) secondaryInput, baseUrl, (Continuation) continuation, (byte) 0).invokeSuspend(Unit.INSTANCE);
            case 1 -> new AuthenticateUserContinuation(serviceHolder, (AuthSession) userInput, (ServerCredentials) secondaryInput, baseUrl, (Continuation) continuation, (byte) 1).invokeSuspend(Unit.INSTANCE);
            default -> new AuthenticateUserContinuation(serviceHolder, baseUrl, (String) userInput, (String) secondaryInput, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        };
    }

    // Wirft jede Throwable ungeprüft weiter
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
