// Stand-in for the app's own server (which cannot be had): a small in-memory HTTP replacement on 127.0.0.1 (JDK HttpServer + Gson).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/** Server core: start/stop, router, token check, in-memory state and the generic helpers the routes use. */
public final class Backend {

    static final Gson GSON = new GsonBuilder().create();
    /** Lifetime of an access token; -Dlms.backend.tokenTtlSeconds changes it. */
    static long tokenTtlMillis = Long.getLong("lms.backend.tokenTtlSeconds", 3600L) * 1000L;

    private static HttpServer server;
    private static String baseUrl;
    static JsonObject db;
    static JsonArray places;
    static final Map<String, Object[]> tokens = new HashMap<>();        // access token -> {userId, expiry}
    static final Map<String, Integer> refreshTokens = new HashMap<>();  // refresh token -> userId
    private static final List<Route> routes = new ArrayList<>();
    private static int seq = 1000;

    private Backend() {}

    /** Starts the server on a free port of 127.0.0.1 (once) and returns its base URL, e.g. http://127.0.0.1:PORT/. */
    public static synchronized String start() {
        return start(0);
    }

    static synchronized String start(int port) {
        if (server != null) return baseUrl;
        try {
            reset();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", Backend::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return baseUrl;
        } catch (Exception e) {
            throw new IllegalStateException("backend could not start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        baseUrl = null;
    }

    /** The live state (collections by name), for tests that check what the app stored. */
    public static JsonObject state() {
        return db;
    }

    /** Reloads the seed data and drops every token. */
    public static synchronized void reset() {
        db = JsonParser.parseString(read("seed.json")).getAsJsonObject();
        String p = read("../here-places.json");
        places = p == null ? new JsonArray() : JsonParser.parseString(p).getAsJsonArray();
        tokens.clear();
        refreshTokens.clear();
        seq = 1000;
        if (routes.isEmpty()) Routes.register();
    }

    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend replacement serving " + routes.size() + " routes at " + url);
        Thread.currentThread().join();
    }

    // ---- data file ----
    private static String read(String name) {
        try {
            for (String dir : new String[]{"stubs/backend/", "../stubs/backend/", System.getProperty("lms.backend.dir", ".") + "/"}) {
                File f = new File(dir + name);
                if (f.isFile()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
            InputStream in = Backend.class.getResourceAsStream(name.startsWith("../") ? "/" + name.substring(3) : name);
            if (in == null && name.startsWith("../")) in = Backend.class.getResourceAsStream("/backend/" + name);
            if (in == null) return null;
            try (InputStream s = in) { return new String(s.readAllBytes(), StandardCharsets.UTF_8); }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    // ---- router ----
    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route {
        final String verb; final String[] parts; final boolean auth; final Handler h;
        Route(String verb, String path, boolean auth, Handler h) {
            this.verb = verb; this.parts = strip(path).split("/"); this.auth = auth; this.h = h;
        }
        /** Matches the path; {name} takes one segment, ** any number of leading segments. */
        Map<String, String> match(String[] p) {
            int off = 0;
            if (parts[0].equals("**")) {
                off = p.length - (parts.length - 1);
                if (off < 0) return null;
                String[] rest = new String[parts.length - 1];
                System.arraycopy(parts, 1, rest, 0, rest.length);
                return matchFrom(rest, p, off);
            }
            return parts.length == p.length ? matchFrom(parts, p, 0) : null;
        }
        private static Map<String, String> matchFrom(String[] pat, String[] p, int off) {
            Map<String, String> m = new HashMap<>();
            for (int i = 0; i < pat.length; i++) {
                String s = p[i + off];
                if (pat[i].startsWith("{")) m.put(pat[i].substring(1, pat[i].length() - 1), s);
                else if (!pat[i].equalsIgnoreCase(s)) return null;
            }
            return m;
        }
    }

    static void route(String verb, String path, Handler h) { routes.add(new Route(verb, path, true, h)); }

    static void open(String verb, String path, Handler h) { routes.add(new Route(verb, path, false, h)); }

    static int routeCount() { return routes.size(); }

    private static String strip(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    /** An answer with its own code, type, headers or bytes. */
    static final class Res {
        final int code; final byte[] bytes; final String type; final Map<String, String> headers = new LinkedHashMap<>();
        Res(int code, byte[] bytes, String type) { this.code = code; this.bytes = bytes; this.type = type; }
        static Res json(int code, JsonElement e) { return new Res(code, GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8"); }
        Res header(String k, String v) { headers.put(k, v); return this; }
    }

    static final class HttpError extends RuntimeException {
        final int code;
        HttpError(int code, String msg) { super(msg); this.code = code; }
    }

    static HttpError fail(int code, String msg) { return new HttpError(code, msg); }

    private static void handle(HttpExchange ex) {
        Res res;
        try {
            Req r = new Req(ex);
            res = dispatch(r);
        } catch (HttpError e) {
            res = Res.json(e.code, error(e.code, e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.json(500, error(500, String.valueOf(e)));
        }
        try {
            for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            ex.getResponseHeaders().set("Content-Type", res.type);
            ex.sendResponseHeaders(res.code, res.bytes.length == 0 ? -1 : res.bytes.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(res.bytes); }
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    private static Res dispatch(Req r) throws Exception {
        String[] p = r.path.isEmpty() ? new String[]{""} : r.path.split("/");
        boolean pathFound = false;
        for (Route rt : routes) {
            Map<String, String> m = rt.match(p);
            if (m == null) continue;
            pathFound = true;
            if (!rt.verb.equals(r.verb)) continue;
            r.p = m;
            if (rt.auth) r.user = authUser(r);
            Object o;
            synchronized (Backend.class) { o = rt.h.handle(r); }
            if (o instanceof Res) return (Res) o;
            return Res.json(200, o == null ? JsonNull.INSTANCE : (JsonElement) o);
        }
        throw fail(pathFound ? 405 : 404, (pathFound ? "method not allowed: " : "no such endpoint: ") + r.verb + " /" + r.path);
    }

    static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("error", msg);
        o.addProperty("message", msg);
        JsonObject e = new JsonObject();
        e.addProperty("message", msg);
        JsonArray errors = new JsonArray();
        errors.add(e);
        o.add("errors", errors);
        o.addProperty("timestamp", now());
        return o;
    }

    // ---- tokens ----
    private static JsonObject authUser(Req r) {
        String a = r.header("Authorization");
        if (a == null) throw fail(401, "missing token");
        a = a.trim();
        if (a.regionMatches(true, 0, "bearer ", 0, 7)) a = a.substring(7).trim();
        Object[] t;
        synchronized (Backend.class) { t = tokens.get(a); }
        if (t == null) throw fail(401, "invalid token");
        if ((Long) t[1] < System.currentTimeMillis()) throw fail(401, "token expired");
        JsonObject u = byId("users", t[0]);
        if (u == null) throw fail(401, "unknown user");
        return u;
    }

    /** Issues a new access/refresh token pair for the user and puts them in the answer's headers. */
    static Res withTokens(Res res, JsonObject user) {
        int id = user.get("id").getAsInt();
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, new Object[]{id, System.currentTimeMillis() + tokenTtlMillis});
        refreshTokens.put(refresh, id);
        return res.header("X-ACCESS-TOKEN", access).header("X-REFRESH-TOKEN", refresh);
    }

    /** Makes an access token expire now (the app's "expire" action; also used by tests). */
    public static synchronized void expire(String token) {
        Object[] t = tokens.get(token);
        if (t != null) t[1] = 0L;
    }

    // ---- state helpers ----
    static JsonArray col(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    static List<JsonObject> all(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : col(name)) l.add(e.getAsJsonObject());
        return l;
    }

    static List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(name)) if (p.test(o)) l.add(o);
        return l;
    }

    static JsonObject byId(String name, Object id) {
        if (id == null) return null;
        for (JsonObject o : all(name)) if (o.has("id") && o.get("id").getAsString().equals(String.valueOf(id))) return o;
        return null;
    }

    static JsonObject need(String name, Object id) {
        JsonObject o = byId(name, id);
        if (o == null) throw fail(404, name + " " + id + " not found");
        return o;
    }

    static int nextId() { return ++seq; }

    /** Stores the object under a new id (the id it brings is replaced) and returns it. */
    static JsonObject add(String name, JsonObject o) {
        o.addProperty("id", nextId());
        col(name).add(o);
        return o;
    }

    static boolean remove(String name, Object id) {
        JsonArray a = col(name);
        for (int i = 0; i < a.size(); i++)
            if (a.get(i).getAsJsonObject().get("id").getAsString().equals(String.valueOf(id))) { a.remove(i); return true; }
        return false;
    }

    /** Copies the fields of src that are not null onto target (id kept). */
    static JsonObject merge(JsonObject target, JsonObject src) {
        if (src == null) return target;
        for (Map.Entry<String, JsonElement> e : src.entrySet())
            if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) target.add(e.getKey(), e.getValue().deepCopy());
        return target;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    /** Pages a list by the X-Page-Number (from 0) / X-Page-Size headers or page/size query values; none = all. */
    static JsonArray page(Req r, List<JsonObject> l) {
        String n = r.header("X-Page-Number"), s = r.header("X-Page-Size");
        if (n == null) n = r.q("page");
        if (s == null) s = r.q("size");
        if (s == null) return arr(l);
        int size = Integer.parseInt(s.trim()), num = n == null ? 0 : Integer.parseInt(n.trim());
        int from = Math.min(l.size(), num * size);
        return arr(l.subList(from, Math.min(l.size(), from + size)));
    }

    static JsonObject ok(String msg, Object id) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("success", true);
        o.addProperty("message", msg);
        if (id != null && String.valueOf(id).matches("-?\\d+")) o.addProperty("id", Long.parseLong(String.valueOf(id)));
        else if (id != null) o.addProperty("id", String.valueOf(id));
        return o;
    }

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static Integer intOf(JsonObject o, String k) {
        String s = str(o, k);
        try { return s == null ? null : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return null; }
    }

    static boolean is(JsonObject o, String k) { return "true".equals(str(o, k)); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static List<JsonObject> newestFirst(List<JsonObject> l) {
        List<JsonObject> c = new ArrayList<>(l);
        Collections.reverse(c);
        return c;
    }

    // ---- request ----
    static final class Req {
        final String verb, path; final Map<String, String> q = new HashMap<>(); final Headers h; final byte[] raw;
        Map<String, String> p = new HashMap<>();
        JsonObject user;
        private JsonElement body;

        Req(HttpExchange ex) throws Exception {
            verb = ex.getRequestMethod().toUpperCase();
            path = URLDecoder.decode(strip(ex.getRequestURI().getRawPath()), "UTF-8");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i < 0) q.put(URLDecoder.decode(kv, "UTF-8"), "");
                else q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
            h = ex.getRequestHeaders();
            try (InputStream in = ex.getRequestBody()) { raw = in.readAllBytes(); }
        }

        String p(String k) { return p.get(k); }

        String q(String k) {
            String v = q.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        String header(String k) { return h.getFirst(k); }

        JsonElement body() {
            if (body == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                body = s.isEmpty() || !(s.startsWith("{") || s.startsWith("[") || s.startsWith("\"")) ? new JsonObject() : JsonParser.parseString(s);
            }
            return body;
        }

        JsonObject obj() { return body().isJsonObject() ? body().getAsJsonObject() : new JsonObject(); }

        int uid() { return user.get("id").getAsInt(); }

        int sub() { Integer s = intOf(user, "subscriptionId"); return s == null ? -1 : s; }

        /** Parts of a multipart/form-data body: name -> {filename, type, bytes}. */
        Map<String, Object[]> parts() {
            Map<String, Object[]> m = new LinkedHashMap<>();
            String ct = header("Content-Type");
            if (ct == null || !ct.contains("boundary=")) return m;
            String b = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            String s = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : s.split("--" + java.util.regex.Pattern.quote(b))) {
                int e = part.indexOf("\r\n\r\n");
                if (e < 0) continue;
                String head = part.substring(0, e);
                String data = part.substring(e + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                String name = attr(head, "name"), file = attr(head, "filename"), type = "application/octet-stream";
                for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                m.put(name == null ? "part" + m.size() : name, new Object[]{file, type, data.getBytes(StandardCharsets.ISO_8859_1)});
            }
            return m;
        }

        private static String attr(String head, String a) {
            java.util.regex.Matcher mm = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
            return mm.find() ? mm.group(1) : null;
        }
    }
}
