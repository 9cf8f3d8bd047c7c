/*
 * Runs one of three suspend bodies, chosen by resumeLabel. Labels 0 and 1 pass a stored session,
 * credentials and string to the client's applyChange, with the last argument false or true. Any
 * other label logs in by name: it posts the trimmed username and the password as JSON to
 * /Users/AuthenticateByName and builds an AuthSession from the reply. It then checks administrator
 * status through /Users/Me, falling back to the login reply's User object if that call fails.
 * Non-administrators get a best-effort logout and a 403 ApiException; invoke builds a fresh
 * instance from the same captured values and runs it at once.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class AuthenticateUserContinuation extends SuspendLambda implements ContentSlot {

    /**
     * Selects the body in invokeSuspend and the constructor used by invoke: 0 and 1 call
     * applyChange, and every other value, including the 2 set by the login constructor, runs the
     * login.
     */
    public final byte resumeLabel;

    public final ServiceHolder serviceHolder;

    /**
     * Holds a username String for the login body or an AuthSession for labels 0 and 1; the casts
     * in invokeSuspend and invoke rely on the label matching what was stored here.
     */
    public final Object userInput;

    public final Object secondaryInput;

    /**
     * For the login body this is the server URL used to resolve both endpoints; for labels 0 and 1
     * it is passed as applyChange's third argument.
     */
    public final String baseUrl;

    /**
     * Login constructor: the label is fixed at 2, so the default branch of invokeSuspend runs; the
     * arity 1 given to super matches invoke taking only a continuation.
     */
    public AuthenticateUserContinuation(ServiceHolder holder, String baseUrl, String username, String password, Continuation completion) {
        super(1, completion);
        this.resumeLabel = 2;

        this.serviceHolder = holder;
        this.userInput = username;
        this.secondaryInput = password;
        this.baseUrl = baseUrl;
    }

    /**
     * applyChange constructor: resumeTarget 0 makes the call pass false as the last argument, and
     * 1 makes it pass true.
     */
    public AuthenticateUserContinuation(ServiceHolder holder, AuthSession session,
                                        ServerCredentials target, String value,
                                        Continuation continuation, byte resumeTarget) {
        super(1, continuation);
        this.resumeLabel = resumeTarget;

        this.serviceHolder = holder;
        this.userInput = session;
        this.secondaryInput = target;
        this.baseUrl = value;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        try {
            switch (resumeLabel) {
                case 0 -> {
                    // Each branch first rethrows a failed resume result, so no request is made
                    // after a failure.
                    ResultKt.throwOnFailure(result);
                    FoxPathsApiClient client = serviceHolder.client;
                    return client.applyChange((AuthSession) userInput, (ServerCredentials) secondaryInput, baseUrl, false);
                }
                case 1 -> {
                    ResultKt.throwOnFailure(result);
                    FoxPathsApiClient client = serviceHolder.client;
                    return client.applyChange((AuthSession) userInput, (ServerCredentials) secondaryInput, baseUrl, true);
                }
                default -> {
                    ResultKt.throwOnFailure(result);
                    FoxPathsApiClient client = serviceHolder.client;
                    // Only surrounding whitespace is removed from the username, so "  admin " is
                    // sent as "admin"; the password is sent exactly as given.
                    String username = StringsKt.trim((CharSequence) userInput).toString();
                    String password = (String) secondaryInput;
                    client.getClass();
                    username.getClass();
                    String body = FoxPathsApiClient.toJson(MapsKt.mapOf(
                            new Pair("Username", username),
                            new Pair("Pw", password)));
                    Request.Builder builder = new Request.Builder();
                    String serverUrl = this.baseUrl;
                    builder.url(FoxPathsApiClient.resolveUrl(client, serverUrl, "/Users/AuthenticateByName"));
                    // No session exists yet, so the Authorization header is built without one.
                    builder.header("Authorization", client.authHeader(null));
                    RequestBody.Companion.getClass();
                    // The JSON body is sent as a POST with the client's JSON media type.
                    builder.method("POST", RequestBody.create(body, FoxPathsApiClient.jsonMediaType));
                    String response = client.executeRequest(builder.build());
                    JsonPrinter json = FoxPathsApiClient.json;
                    json.getClass();
                    response.getClass();
                    JsonElementSerializer deserializer = JsonElementSerializer.INSTANCE;
                    // The reply must be a JSON object; otherwise parsing or getJsonObject fails and the
                    // error propagates.
                    JsonObject root = JsonElementKt.getJsonObject((JsonElement) json.parse(response, deserializer));
                    // A missing or JSON-null AccessToken skips the whole block and ends in the "no
                    // credentials" ApiException with status 0.
                    JsonElement tokenElement = root.get("AccessToken");
                    if (tokenElement != null) {
                        JsonPrimitive tokenValue = JsonElementKt.getJsonPrimitive(tokenElement);
                        String accessToken;
                        if (tokenValue instanceof JsonNull) {
                            accessToken = null;
                        } else {
                            accessToken = tokenValue.getContent();
                        }
                        if (accessToken != null) {
                            // User is optional: without it userId becomes "", the typed username
                            // is kept, and the fallback admin check later receives null.
                            JsonElement userElement = root.get("User");
                            JsonObject user;
                            if (userElement != null) {
                                user = JsonElementKt.getJsonObject(userElement);
                            } else {
                                user = null;
                            }
                            String userId;
                            if (user != null) {
                                JsonElement idElement = user.get("Id");
                                if (idElement != null) {
                                    JsonPrimitive idValue = JsonElementKt.getJsonPrimitive(idElement);
                                    if (idValue instanceof JsonNull) {
                                        userId = null;
                                    } else {
                                        userId = idValue.getContent();
                                    }
                                    // A JSON-null Id is mapped to "" like a missing one, so userId
                                    // is never null when the session is built.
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
                                JsonElement nameElement = user.get("Name");
                                if (nameElement != null) {
                                    JsonPrimitive nameValue = JsonElementKt.getJsonPrimitive(nameElement);
                                    String name;
                                    if (nameValue instanceof JsonNull) {
                                        name = null;
                                    } else {
                                        name = nameValue.getContent();
                                    }
                                    if (name != null) {
                                        // The server's Name replaces the typed name, so typing
                                        // "ADMIN" when the server reports "admin" stores "admin"
                                        // in the session.
                                        username = name;
                                    }
                                }
                            }
                            // ServerId follows the same rule as Id: absent or JSON null becomes
                            // "".
                            JsonElement serverIdElement = root.get("ServerId");
                            String serverId;
                            if (serverIdElement != null) {
                                JsonPrimitive serverIdValue = JsonElementKt.getJsonPrimitive(serverIdElement);
                                if (serverIdValue instanceof JsonNull) {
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
                            // The constructor order is server URL, access token, user id, user
                            // name, server id.
                            AuthSession session = new AuthSession(serverUrl, accessToken, userId, username, serverId);
                            Object isAdmin;
                            try {
                                // The check uses the new session's token; any throwable, including
                                // a parse failure, is captured as a Result.Failure so the User
                                // object from the login reply can decide instead.
                                String me = client.sendRequest(session, "GET", FoxPathsApiClient.resolveUrl(client, serverUrl, "/Users/Me"), null);
                                me.getClass();
                                isAdmin = FoxPathsApiClient.isAdministrator(JsonElementKt.getJsonObject((JsonElement) json.parse(me, deserializer)));
                            } catch (Throwable e) {
                                isAdmin = new Result.Failure(e);
                            }
                            // Schlägt /Users/Me fehl, entscheidet das Benutzerobjekt der Anmeldung
                            if ((Boolean) (ResultUtils.exceptionOrNull(isAdmin) != null
                                    ? Boolean.valueOf(FoxPathsApiClient.isAdministrator(user)) : isAdmin)) {
                                // Only an administrator's session becomes the coroutine's result.
                                return session;
                            }
                            try {
                                // Tries to end the session just created before rejecting the user,
                                // using the session's own server URL.
                                client.sendRequest(session, "POST", FoxPathsApiClient.resolveUrl(client, session.serverUrl, "/Sessions/Logout"), null);
                            } catch (Throwable e) {
                                // Fehler beim Abmelden werden ignoriert
                            }
                            String message = "Kein Zugriff: \u201e" + session.userName
                                    + "\u201c ist kein Jellyfin-Administrator. Die Anmeldung wurde verworfen.";
                            // Status 403 marks the rejection as a permission failure; the message
                            // names the user by the session's resolved name.
                            throw new ApiException(message, 403);
                        }
                    }
                    // Reached when the reply has no usable AccessToken; status 0 separates it from
                    // the 403 case.
                    throw new ApiException("Keine Anmeldedaten vom Server erhalten.", 0);
                }
            }
        } catch (Throwable throwable) {
            // Every failure, checked or not, leaves invokeSuspend unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(
            Object continuation
    ) {
        // Each call builds a new instance bound to the given continuation and starts it with Unit,
        // so the lambda's captured fields are never changed and it can be invoked repeatedly.
        return switch (resumeLabel) {
            case 0 -> new AuthenticateUserContinuation(serviceHolder, (AuthSession) userInput, (ServerCredentials) secondaryInput, baseUrl, (Continuation) continuation, (byte) 0).invokeSuspend(Unit.INSTANCE);
            case 1 -> new AuthenticateUserContinuation(serviceHolder, (AuthSession) userInput, (ServerCredentials) secondaryInput, baseUrl, (Continuation) continuation, (byte) 1).invokeSuspend(Unit.INSTANCE);
            default -> new AuthenticateUserContinuation(serviceHolder, baseUrl, (String) userInput, (String) secondaryInput, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        };
    }

    // Wirft jede Throwable ungeprüft weiter
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable object is thrown as is;
        // the RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
