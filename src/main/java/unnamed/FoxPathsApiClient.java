/*
 * Synchronous OkHttp client for the FoxPaths v1 endpoints of a media server. applyChange picks a
 * URL and body from the target type, or hands off to addLibraryPath. Both build the URL with
 * buildRequestUrl under the FoxPaths/v1 prefix and the body with toJson. They then send it through
 * sendRequest, which adds the MediaBrowser Authorization header, and executeRequest, which blocks
 * the caller, reads the body and turns failures into ApiException. A 2xx body is parsed as a
 * ChangeResult. The static json printer and media type are shared by every instance, and each
 * instance owns its own OkHttpClient.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.modules.SerializersModule;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;

import site.pk187.foxpfade.ChangeResult;

public final class FoxPathsApiClient {

    public static final FoxPathsApiClientCompanion Companion = new FoxPathsApiClientCompanion();

    /**
     * Built once in the static block. It decodes ChangeResult both from successful responses and,
     * where possible, from error bodies.
     */
    public static final JsonPrinter json;

    /**
     * Every request body carries this type, so RequestBody.create encodes the string as UTF-8.
     */
    public static final MediaType jsonMediaType;

    public final OkHttpClient httpClient;
    public final String deviceName;
    public final String deviceId;

    static {
        // Same settings as the default configuration, except for the first two options
        Json defaults = Json.Default;
        JsonConfiguration defaultConfig = defaults.getConfiguration();
        String indent = defaultConfig.getPrettyPrintIndent();
        String classDiscriminator = defaultConfig.getClassDiscriminator();
        ClassDiscriminatorMode discriminatorMode = defaultConfig.getClassDiscriminatorMode();
        boolean coerceInputValues = defaultConfig.getCoerceInputValues();
        SerializersModule module = defaults.getSerializersModule();
        boolean allowComments = defaultConfig.getAllowComments();
        // The printing mode stays at its default, so a non-default indent would be contradictory.
        // Here it is only the default's own indent that gets checked, and it must be four spaces.
        if (!indent.equals("    ")) {
            Preconditions.failArgument("Indent should not be specified when default printing mode is used");
        }
        JsonConfig config = new JsonConfig(true, false, indent, classDiscriminator, coerceInputValues,
                discriminatorMode, allowComments);
        json = new JsonPrinter(config, module);
        jsonMediaType = MediaType.get("application/json; charset=utf-8");
    }

    /**
     * deviceName and deviceId are read only when authHeader builds the Authorization value.
     */
    public FoxPathsApiClient(final String deviceId, final String deviceName) {
        // 15 s to connect, 30 s for the request
        OkHttpClient.Builder config = new OkHttpClient.Builder();
        config.connectTimeout(TimeUnit.SECONDS.toMillis(15L), TimeUnit.MILLISECONDS);
        // The call timeout covers the whole call, including reading the response body in
        // executeRequest, not just the connection.
        config.callTimeout(TimeUnit.SECONDS.toMillis(30L), TimeUnit.MILLISECONDS);
        this.httpClient = new OkHttpClient(config);
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    /**
     * POSTs to FoxPaths/v1/libraries/{libraryId}/paths. Example with replacePath "/old" and dryRun
     * true: {"Path":"/media/x","ReplacePath":"/old","DryRun":true}. The LinkedHashMap keeps Path
     * first.
     */
    public final ChangeResult addLibraryPath(
        final AuthSession session,
        final String libraryId,
        final String addPath,
        final String replacePath,
        final boolean dryRun
    ) {
        Pair[] pairs = {new Pair("Path", addPath)};
        LinkedHashMap data = new LinkedHashMap<>(MapsKt.mapCapacity(1));
        MapsKt.putAll(data, pairs);
        // ReplacePath is left out when null, and DryRun is sent only when true, never as false.
        if (replacePath != null) {
            data.put("ReplacePath", replacePath);
        }
        if (dryRun) {
            data.put("DryRun", Boolean.TRUE);
        }
        HttpUrl url = buildRequestUrl(session.serverUrl, CollectionsKt.plus(
            basePathSegments(),
            CollectionsKt.listOf(new String[]{
                "libraries",
                libraryId,
                "paths"
            })
        ), urlBuilder -> Unit.INSTANCE);
        String body = toJson(data);

        // Error statuses never reach the parse, because executeRequest throws for any non-2xx
        // response.
        String response = sendRequest(session, "POST", url, body);

        return parseChangeResult(response);
    }

    public final ChangeResult applyChange(
        final AuthSession session,
        final ServerCredentials target,
        final String value,
        final boolean dryRun
    ) {
        // SystemTarget becomes a PUT to system/{type}/{name} and PluginTarget a PUT to
        // plugins/{id}/config/{setting}, both with a Value body from buildValueBody.
        if (target instanceof SystemTarget) {
            HttpUrl url = buildRequestUrl(session.serverUrl, CollectionsKt.plus(
                basePathSegments(),
                CollectionsKt.listOf(new String[]{
                    "system",
                    ((SystemTarget) target).type,
                    ((SystemTarget) target).name
                })
            ), urlBuilder -> Unit.INSTANCE);
            String body = buildValueBody(value, dryRun);

            String response = sendRequest(session, "PUT", url, body);

            return parseChangeResult(response);
        } else if (target instanceof PluginTarget) {
            HttpUrl url = buildRequestUrl(session.serverUrl, CollectionsKt.plus(
                basePathSegments(),
                CollectionsKt.listOf(new String[]{
                    "plugins",
                    ((PluginTarget) target).id,
                    "config",
                    ((PluginTarget) target).setting
                })
            ), urlBuilder -> Unit.INSTANCE);
            String body = buildValueBody(value, dryRun);

            String response = sendRequest(session, "PUT", url, body);

            return parseChangeResult(response);
        } else if (target instanceof LibraryTarget) {
            // Library targets go by POST with a Path field instead of a Value field, and carry the
            // target's replacePath.
            return this.addLibraryPath(session, ((LibraryTarget) target).libraryId, value, ((LibraryTarget) target).replacePath, dryRun);
        } else {
            // Any other ServerCredentials subtype goes to Preconditions.failState.
            Preconditions.failState();
            return null;
        }
    }

    public final String sendRequest(
        final AuthSession session,
        final String method,
        final HttpUrl url,
        final String body
    ) {
        RequestBody requestBody = null;

        if (body != null) {
            requestBody = RequestBody.create(body, jsonMediaType);
        } else if (method.equals("POST") || method.equals("PUT")) {
            requestBody = RequestBody.create("{}", jsonMediaType);
        }

        Request.Builder httpRequestBuilder = new Request.Builder();
        httpRequestBuilder.url(url);
        // With a null accessToken the header is sent without its Token part.
        httpRequestBuilder.header("Authorization", authHeader(session.accessToken));
        httpRequestBuilder.method(method, requestBody);

        return executeRequest(httpRequestBuilder.build());
    }

    public final String executeRequest(
        Request request
    ) {
        try {
            Response response;
            try {
                // execute blocks. A connection failure becomes ApiException with code 0, using the
                // exception's message or, failing that, its simple class name.
                response = httpClient.newCall(request).execute();
            } catch (Exception err) {
                String message = err.getMessage();
                if (message == null) {
                    message = err.getClass().getSimpleName();
                }
                throw new ApiException("Server nicht erreichbar: " + message, 0);
            }

            String text;
            try {
                ResponseBody responseBody = response.body();
                BufferedSource source = responseBody.source();
                Throwable readFailure;
                // Reads the body in the charset given by a byte order mark, else by the content type
                readBody: {
                    try {
                        MediaType contentType = responseBody.contentType();
                        Charset charset;
                        if (contentType == null || (charset = contentType.charset()) == null) {
                            charset = Charsets.UTF_8;
                        }
                        // readBomAsCharset consumes a leading byte order mark and uses its
                        // charset. Without one, the content-type charset applies, or UTF-8 as a
                        // fallback.
                        text = source.readString(Util.readBomAsCharset(source, charset));
                    } catch (Throwable readError) {
                        // After a failed read, an error from closing the source is attached to the
                        // read error as suppressed. The read error is then rethrown below.
                        if (source != null) {
                            try {
                                source.close();
                            } catch (Throwable closeError) {
                                ExceptionsKt.addSuppressed(readError, closeError);
                            }
                        }
                        readFailure = readError;
                        text = null;
                        break readBody;
                    }
                    // The source is also closed after a successful read. If that close fails, the
                    // call fails even though the text was read.
                    try {
                        source.close();
                        readFailure = null;
                    } catch (Throwable closeError) {
                        readFailure = closeError;
                    }
                }
                if (readFailure != null) {
                    throw readFailure;
                }

                // isSuccessful means a 2xx status. Any other status ends in an ApiException.
                if (!response.isSuccessful()) {
                    Object decoded;
                    try {
                        // Decoding the error body is best effort. Malformed JSON leaves result
                        // null instead of raising.
                        decoded = json.decodeFromString(text, ChangeResult.Companion.serializer());
                    } catch (Throwable parseError) {
                        decoded = new Result.Failure(parseError);
                    }

                    ChangeResult result = (ChangeResult) (!(decoded instanceof Result.Failure) ? decoded : null);

                    String message = "Serverfehler " + response.code();
                    // Codes other than 401, 403, 404 and 422 keep the generic "Serverfehler
                    // <code>" message.
                    switch (response.code()) {
                        case 401:
                            message = "Nicht angemeldet oder Sitzung abgelaufen (401).";
                            break;
                        case 403:
                            message = "Kein Zugriff: Dieses Konto ist kein Jellyfin-Administrator (403).";
                            break;
                        case 404:
                            // Example: a 404 on /FoxPaths/v1/system/a/b with a body containing
                            // neither "Message" nor "Error" suggests the FOX plugin is not
                            // installed. Any other 404 suggests the requested server path does not
                            // exist.
                            if (StringsKt.contains(response.request().url().encodedPath(), "/FoxPaths/", false) && !StringsKt.contains(text, "\"Message\"", false) && !StringsKt.contains(text, "Error", false)) {
                                message = "Nicht gefunden (404). Ist das Plugin „FOX Plugin-Pfade“ installiert?";
                            } else {
                                message = "Server meldet „nicht gefunden“ (404) – existiert der Pfad auf dem Server?";
                            }
                            break;
                        case 422:
                            // For 422, the server's own error text from the parsed ChangeResult
                            // wins over the generic message.
                            if (result != null) {
                                if (result.error != null) {
                                    message = result.error;
                                } else {
                                    message = "Eingabe abgelehnt (422).";
                                }
                            } else {
                                message = "Eingabe abgelehnt (422).";
                            }
                            break;
                    }

                    // The parsed ChangeResult, which may be null, travels with the exception so
                    // callers can inspect it.
                    throw new ApiException(response.code(), message, result);
                }
            } catch (Throwable failure) {
                // Any failure in the block closes the response before propagating, with a close
                // error added as suppressed.
                try {
                    throw failure;
                } finally {
                    try {
                        response.close();
                    } catch (Throwable closeError) {
                        ExceptionsKt.addSuppressed(failure, closeError);
                    }
                }
            }
            // On success the response is closed and the raw text is returned for the caller to
            // parse.
            response.close();
            return text;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final String authHeader(
        final String token
    ) {
        // Double quotes become apostrophes and commas become spaces, so the values cannot break
        // the quoted, comma-separated fields. Example: device name My "TV", A becomes My 'TV'  A.
        String header = "MediaBrowser Client=\"FOX Pfade\", Device=\"" + StringsKt.replace(StringsKt.replace(this.deviceName, "\"", "'", false), ",", " ", false) + "\", DeviceId=\"" + StringsKt.replace(StringsKt.replace(this.deviceId, "\"", "'", false), ",", " ", false) + "\", Version=\"1.0.1\"";

        StringBuilder builder = new StringBuilder(header);

        if (token != null) {
            builder.append(", Token=\"" + token + "\"");
        }

        return builder.toString();
    }

    /**
     * A Boolean becomes an unquoted JSON literal and null becomes JSON null. Every other value
     * becomes a quoted string of its toString(). Keys keep the map's iteration order. Example:
     * {"Path":"/a","DryRun":true}.
     */
    public static String toJson(Map data) {
        Map<String, JsonElement> map = new LinkedHashMap<>();

        // Keys are cast to String, so a map with a non-String key throws ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();

            JsonElement element;

            if (value instanceof Boolean) {
                element = JsonElementKt.JsonPrimitive((Boolean) value);
            } else {
                String string = value != null ? value.toString() : null;

                if (string == null) {
                    element = JsonNull.INSTANCE;
                } else {
                    element = JsonElementKt.JsonPrimitive(string);
                }
            }

            map.put(key, element);
        }

        return new JsonObject(map).toString();
    }

    public static String buildValueBody(
        final String value,
        final boolean dryRun
    ) {
        Map data;

        // Example: value "x" with dryRun gives {"Value":"x","DryRun":true}, without it
        // {"Value":"x"}. A null value becomes "Value":null.
        if (dryRun) {
            data = MapsKt.mapOf(
                new Pair("Value", value),
                new Pair(
                    "DryRun",
                    Boolean.TRUE
                ));
        } else {
            data = Collections.singletonMap(
                "Value",
                value
            );
        }

        return toJson(data);
    }

    /**
     * Returns true only when Policy.IsAdministrator is present and reads as true. A missing
     * object, Policy or flag gives false.
     */
    public static boolean isAdministrator(JsonObject obj) {
        if (obj == null) {
            return false;
        }
        JsonElement policy = (JsonElement) obj.get("Policy");
        if (policy == null) {
            return false;
        }
        // A Policy that is not a JSON object makes getJsonObject throw instead of returning false,
        // and likewise getJsonPrimitive for a non-primitive flag.
        JsonObject policyObj = JsonElementKt.getJsonObject(policy);
        JsonElement admin = (JsonElement) policyObj.get("IsAdministrator");
        if (admin == null) {
            return false;
        }
        JsonPrimitive adminPrim = JsonElementKt.getJsonPrimitive(admin);
        String adminStr = adminPrim.getContent();
        // The comparison ignores case, so "TRUE" counts as true. "1" or JSON null give null here
        // and therefore false.
        Boolean adminBool = adminStr.equalsIgnoreCase("true") ? Boolean.TRUE : adminStr.equalsIgnoreCase("false") ? Boolean.FALSE : null;
        return Intrinsics.areEqual(adminBool, Boolean.TRUE);
    }

    public static ChangeResult parseChangeResult(String raw) {
        return (ChangeResult) json.decodeFromString(raw, ChangeResult.Companion.serializer());
    }

    /**
     * The server address must parse as an http or https URL, or ApiException("Ungültige
     * Server-Adresse", 0) is thrown. Segments are then appended to its existing path, and
     * queryBuilder runs last on the builder so it can add query parameters.
     */
    public static HttpUrl buildRequestUrl(
        final String serverUrl,
        final List segments,
        final ContentSlot queryBuilder
    ) {
        try {
            HttpUrl base = null;

            try {
                HttpUrl.Builder parser = HttpUrl.get(serverUrl).newBuilder();
                base = parser.build();
            } catch (IllegalArgumentException invalid) {
                // not a valid URL, reported below
            }

            if (base == null) {
                throw new ApiException("Ungültige Server-Adresse", 0);
            }

            HttpUrl.Builder urlBuilder = base.newBuilder();

            for (Object item : segments) {
                String segment = (String) item;
                // addPathSegment percent-encodes each item, so an id containing "/" stays a single
                // segment.
                urlBuilder.addPathSegment(segment);
            }

            queryBuilder.invoke(urlBuilder);

            HttpUrl url = urlBuilder.build();
            return url;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static HttpUrl resolveUrl(
        final FoxPathsApiClient client,
        final String serverUrl,
        final String relativePath
    ) throws ApiException {
        String combined = serverUrl.concat(relativePath);

        HttpUrl parsed = null;

        try {
            HttpUrl.Builder parser = HttpUrl.get(combined).newBuilder();
            parsed = parser.build();
        } catch (IllegalArgumentException invalid) {
            // not a valid URL, reported below
        }

        if (parsed == null) {
            throw new ApiException("Ungültige Server-Adresse", 0);
        } else {
            HttpUrl.Builder b = parsed.newBuilder();
            return b.build();
        }
    }

    /**
     * Each call returns a new list. Every endpoint URL starts with FoxPaths/v1.
     */
    public static List basePathSegments() {
        return CollectionsKt.listOf(new String[]{"FoxPaths", "v1"});
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
