/*
 * Stand-in for the media server and its FoxPaths path plugin, which can't be had here.
 * Used by the app's tests (in-process) and for a start run (main). It keeps its state in
 * memory, seeded from stubs/mediaserver/seed.json, and computes every answer from the request
 * and that state.
 */
package mediaserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaServerStandIn {
    private static final Pattern TOKEN = Pattern.compile("Token=\"([^\"]*)\"");
    private static final SecureRandom RANDOM = new SecureRandom();

    private record User(String id, String name, String password, boolean admin) {}

    /** One path setting of a System or Plugin group. */
    private static final class Entry {
        final String key, label, kind, direction, readOnlyReason, source;
        final boolean editable, restartRequired;
        String value;

        Entry(JsonObject o, String groupType) {
            key = str(o, "Key");
            label = str(o, "Label");
            value = str(o, "Value");
            kind = str(o, "Kind");
            direction = str(o, "Direction");
            readOnlyReason = str(o, "ReadOnlyReason");
            editable = bool(o, "Editable");
            restartRequired = bool(o, "RestartRequired");
            source = str(o, "Source") != null ? str(o, "Source") : groupType.toLowerCase();
        }
    }

    /** A group of the overview: System and Plugin groups have entries, a Library group folders. */
    private static final class Group {
        final String id, type, name, version, status, section;
        final int hiddenSensitive;
        final List<Entry> entries = new ArrayList<>();
        final List<String> folders = new ArrayList<>();

        Group(JsonObject g) {
            id = str(g, "Id");
            type = str(g, "Type");
            name = str(g, "Name");
            version = str(g, "Version");
            status = str(g, "Status");
            section = str(g, "Section");
            hiddenSensitive = str(g, "HiddenSensitiveFields") == null ? 0 : Integer.parseInt(str(g, "HiddenSensitiveFields"));
            if (g.get("Entries") instanceof JsonArray a) {
                for (JsonElement x : a) entries.add(new Entry(JsonElementKt.getJsonObject(x), type));
            }
            if (g.get("Folders") instanceof JsonArray a) {
                for (JsonElement x : a) folders.add(JsonElementKt.getJsonPrimitive(x).getContent());
            }
        }
    }

    /** An answer: status code and JSON body (null = empty body). */
    private record Reply(int code, JsonObject body) {}

    private final boolean withPlugin;
    private final String serverId, serverVersion, pluginVersion, apiVersion;
    private final List<User> users = new ArrayList<>();
    private final List<Group> groups = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private int backupCounter;
    private final HttpServer server;
    private final ExecutorService executor;

    private MediaServerStandIn(int port, boolean withPlugin, Path dataFile) throws IOException {
        this.withPlugin = withPlugin;
        JsonObject seed = JsonElementKt.getJsonObject(
                Json.Default.parseToJsonElement(Files.readString(dataFile, StandardCharsets.UTF_8)));
        serverId = str(seed, "ServerId");
        serverVersion = str(seed, "ServerVersion");
        pluginVersion = str(seed, "PluginVersion");
        apiVersion = str(seed, "ApiVersion");
        for (JsonElement e : (JsonArray) seed.get("Users")) {
            JsonObject u = JsonElementKt.getJsonObject(e);
            users.add(new User(str(u, "Id"), str(u, "Name"), str(u, "Password"), bool(u, "IsAdministrator")));
        }
        for (JsonElement e : (JsonArray) seed.get("Groups")) groups.add(new Group(JsonElementKt.getJsonObject(e)));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "media-server-stand-in");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    // ---- public API ----

    public static MediaServerStandIn start(int port, boolean withPlugin) {
        return start(port, withPlugin, Path.of("stubs/mediaserver/seed.json"));
    }

    public static MediaServerStandIn start(int port, boolean withPlugin, Path dataFile) {
        try {
            return new MediaServerStandIn(port, withPlugin, dataFile);
        } catch (IOException e) {
            throw new IllegalStateException("media server stand-in could not start: " + e, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized boolean hasToken(String token) {
        return tokens.containsKey(token);
    }

    /** How many sessions are open. */
    public synchronized int tokenCount() {
        return tokens.size();
    }

    /** Current value of one setting; for a Library group its folders joined by "|". */
    public synchronized String valueOf(String groupId, String key) {
        Group g = group(groupId, null);
        if (g == null) return null;
        if (g.type.equals("Library")) return String.join("|", g.folders);
        Entry e = entry(g, key);
        return e == null ? null : e.value;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = 0;
        boolean plugin = true;
        for (String a : args) {
            if (a.equals("--no-plugin")) plugin = false;
            else port = Integer.parseInt(a);
        }
        MediaServerStandIn s = start(port, plugin);
        System.out.println("media server stand-in on " + s.url());
        new CountDownLatch(1).await();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            Reply reply;
            try {
                reply = route(ex);
            } catch (RuntimeException e) {
                reply = new Reply(500, obj("Error", "Interner Fehler: " + e));
            }
            ex.getRequestBody().readAllBytes();
            if (reply.body == null) {
                ex.sendResponseHeaders(reply.code, -1);
            } else {
                byte[] bytes = reply.body.toString().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(reply.code, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        List<String> seg = new ArrayList<>();
        for (String s : ex.getRequestURI().getRawPath().split("/")) {
            if (!s.isEmpty()) seg.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        String path = "/" + String.join("/", seg);
        User user = userOf(ex);

        if (path.equals("/Users/AuthenticateByName") && method.equals("POST")) {
            JsonObject body = body(ex);
            return body == null ? badBody() : login(body);
        }
        if (path.equals("/Users/Me") && method.equals("GET")) {
            return user == null ? new Reply(401, null) : new Reply(200, userJson(user));
        }
        if (path.equals("/Sessions/Logout") && method.equals("POST")) {
            if (user == null) return new Reply(401, null);
            synchronized (this) {
                tokens.remove(tokenOf(ex));
            }
            return new Reply(204, null);
        }
        // Outside the plugin only login, current user and logout are served, so every other
        // endpoint of the real server answers 404 here.
        if (seg.isEmpty() || !seg.get(0).equals("FoxPaths")) {
            return new Reply(404, obj("Error", "Not found: " + method + " " + path));
        }

        // ---- the path plugin ----
        if (!withPlugin) return new Reply(404, null);
        if (user == null) return new Reply(401, null);
        if (!user.admin) return new Reply(403, obj("Error", "Nur für Administratoren"));
        Reply notFound = new Reply(404, obj("Error", "Unbekannter Endpunkt: " + method + " " + path));
        if (seg.size() < 3 || !seg.get(1).equals("v1")) return notFound;
        String what = seg.get(2);
        if (what.equals("overview") && seg.size() == 3 && method.equals("GET")) {
            return new Reply(200, overview());
        }
        if (what.equals("system") && seg.size() == 5 && method.equals("PUT")) {
            JsonObject body = body(ex);
            return body == null ? badBody() : changeSetting(group(seg.get(3), "System"), seg.get(4), body);
        }
        if (what.equals("plugins") && seg.size() == 6 && seg.get(4).equals("config") && method.equals("PUT")) {
            JsonObject body = body(ex);
            return body == null ? badBody() : changeSetting(group(seg.get(3), "Plugin"), seg.get(5), body);
        }
        if (what.equals("libraries") && seg.size() == 5 && seg.get(4).equals("paths") && method.equals("POST")) {
            JsonObject body = body(ex);
            return body == null ? badBody() : changeLibrary(seg.get(3), body);
        }
        return notFound;
    }

    private User userOf(HttpExchange ex) {
        String token = tokenOf(ex);
        synchronized (this) {
            return token == null ? null : tokens.get(token);
        }
    }

    private static String tokenOf(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null) return null;
        Matcher m = TOKEN.matcher(header);
        return m.find() ? m.group(1) : null;
    }

    /** The request body as a JSON object, or null if it is not one. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            return Json.Default.parseToJsonElement(text) instanceof JsonObject o ? o : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Reply badBody() {
        return new Reply(400, obj("Error", "Der Inhalt der Anfrage ist kein JSON-Objekt"));
    }

    // ---- users ----

    private synchronized Reply login(JsonObject body) {
        String name = str(body, "Username");
        String pw = str(body, "Pw");
        for (User u : users) {
            // Passwords come from the seed and are compared as plain text, while the real server
            // keeps only password hashes.
            if (u.name.equalsIgnoreCase(name == null ? "" : name) && u.password.equals(pw == null ? "" : pw)) {
                byte[] raw = new byte[16];
                RANDOM.nextBytes(raw);
                String token = HexFormat.of().formatHex(raw);
                tokens.put(token, u);
                return new Reply(200, obj("AccessToken", token, "User", userJson(u), "ServerId", serverId));
            }
        }
        return new Reply(401, null);
    }

    private static JsonObject userJson(User u) {
        return obj("Id", u.id, "Name", u.name, "Policy", obj("IsAdministrator", u.admin));
    }

    // ---- plugin: overview and changes ----

    private synchronized JsonObject overview() {
        List<Object> list = new ArrayList<>();
        for (Group g : groups) {
            List<Object> entries = new ArrayList<>();
            if (g.type.equals("Library")) {
                for (int i = 0; i < g.folders.size(); i++) {
                    String f = g.folders.get(i);
                    entries.add(obj("Key", "Path" + i, "Label", "Ordner " + (i + 1), "Value", f,
                            "Kind", "Directory", "Exists", exists(f), "Editable", true,
                            "RestartRequired", false, "Source", "library"));
                }
            }
            for (Entry e : g.entries) {
                entries.add(obj("Key", e.key, "Label", e.label, "Value", e.value, "Kind", e.kind,
                        "Direction", e.direction, "Exists", exists(e.value), "Editable", e.editable,
                        "ReadOnlyReason", e.readOnlyReason, "RestartRequired", e.restartRequired,
                        "Source", e.source));
            }
            list.add(obj("Id", g.id, "Type", g.type, "Name", g.name, "Version", g.version,
                    "Status", g.status, "Section", g.section, "HiddenSensitiveFields", g.hiddenSensitive,
                    "Entries", entries));
        }
        return obj("ApiVersion", apiVersion, "PluginVersion", pluginVersion,
                "ServerVersion", serverVersion, "Groups", list);
    }

    /** PUT of a System or Plugin setting: {"Value", "DryRun"?}. */
    private synchronized Reply changeSetting(Group g, String key, JsonObject body) {
        if (g == null) return new Reply(404, obj("Error", "Unbekannter Bereich oder Plugin"));
        Entry e = entry(g, key);
        if (e == null) return new Reply(404, obj("Error", "Unbekannte Einstellung: " + key));
        if (!e.editable) {
            return refuse(422, "Einstellung ist schreibgeschützt: " + key
                    + (e.readOnlyReason == null ? "" : " (" + e.readOnlyReason + ")"));
        }
        String value = str(body, "Value");
        String problem = checkPath(value);
        if (problem != null) return refuse(422, problem);
        value = value.trim();
        String old = e.value;
        boolean dryRun = bool(body, "DryRun");
        if (!dryRun) e.value = value;
        return changed(dryRun, old, value, e.restartRequired);
    }

    /** POST of a library folder: {"Path", "ReplacePath"?, "DryRun"?}. */
    private synchronized Reply changeLibrary(String id, JsonObject body) {
        Group g = group(id, "Library");
        if (g == null) return new Reply(404, obj("Error", "Unbekannte Bibliothek: " + id));
        String path = str(body, "Path");
        String problem = checkPath(path);
        if (problem != null) return refuse(422, problem);
        path = path.trim();
        String replace = str(body, "ReplacePath");
        int index = replace == null ? -1 : g.folders.indexOf(replace.trim());
        if (replace != null && index < 0) {
            return refuse(409, "Ordner gehört nicht zur Bibliothek: " + replace);
        }
        if (g.folders.contains(path) && (replace == null || !path.equals(replace.trim()))) {
            return refuse(409, "Ordner ist schon in der Bibliothek: " + path);
        }
        boolean dryRun = bool(body, "DryRun");
        if (!dryRun) {
            if (index < 0) g.folders.add(path);
            else g.folders.set(index, path);
        }
        return changed(dryRun, index < 0 ? null : replace.trim(), path, false);
    }

    private static String checkPath(String value) {
        if (value == null || value.isBlank()) return "Kein Pfad angegeben";
        if (!value.trim().startsWith("/")) return "Kein absoluter Pfad: " + value;
        return null;
    }

    private static Reply refuse(int code, String error) {
        return new Reply(code, obj("Ok", false, "Error", error));
    }

    private Reply changed(boolean dryRun, String oldValue, String newValue, boolean restart) {
        List<Object> warnings = new ArrayList<>();
        if (!exists(newValue)) warnings.add("Ordner existiert auf dem Server nicht: " + newValue);
        return new Reply(200, obj("Ok", true, "Applied", !dryRun, "Error", JsonNull.INSTANCE,
                "OldValue", oldValue == null ? JsonNull.INSTANCE : oldValue, "NewValue", newValue,
                "Warnings", warnings, "RestartRequired", restart,
                "BackupId", dryRun ? null : "b-" + (++backupCounter)));
    }

    // ---- helpers ----

    private Group group(String id, String type) {
        for (Group g : groups) {
            if (g.id.equals(id) && (type == null || g.type.equals(type))) return g;
        }
        return null;
    }

    private static Entry entry(Group g, String key) {
        for (Entry e : g.entries) {
            if (e.key.equals(key)) return e;
        }
        return null;
    }

    private static boolean exists(String folder) {
        try {
            return folder != null && Files.isDirectory(Path.of(folder));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Content of a primitive member, or null when it is absent or JSON null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonPrimitive p && !(e instanceof JsonNull) ? p.getContent() : null;
    }

    private static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    /** A JSON object from alternating keys and values (kept in order); null values are left out. */
    private static JsonObject obj(Object... keysAndValues) {
        Map<String, JsonElement> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) m.put((String) keysAndValues[i], element(keysAndValues[i + 1]));
        }
        return new JsonObject(m);
    }

    private static JsonElement element(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return JsonElementKt.JsonPrimitive(s);
        if (v instanceof Boolean b) return JsonElementKt.JsonPrimitive(b);
        if (v instanceof Number n) return JsonElementKt.JsonPrimitive(n);
        List<JsonElement> list = new ArrayList<>();
        for (Object x : (List<?>) v) list.add(element(x));
        return new JsonArray(list);
    }
}
