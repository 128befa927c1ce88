package stubs.server;

import static stubs.server.Geo.m;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Local HTTPS stand-in for the web hosts the app calls: the REST API
 * (service.geo-platform.example), the sign-in host (auth.geo-platform.example) and the SDK web
 * services (api.tormerel.vn/sdk). Listens on 127.0.0.1:443 only; the JVM under test reaches it
 * through -Djdk.net.hosts.file=stubs/server/hosts and trusts it through
 * -Djavax.net.ssl.trustStore=stubs/server/truststore.jks (password changeit).
 *
 * <p>Settings (system properties): stubs.server.dir (folder holding data/ and server.jks; default
 * ./stubs/server, else found upwards from the class files), stubs.server.port (443),
 * stubs.server.log (true in main), stubs.server.accessTokenSeconds (1800),
 * stubs.server.refreshTokenSeconds (36000), stubs.server.autoApprove (false).
 */
public final class StubServer {
    static final String PING = "stubs.server";
    static final String SERVICE_HOST = "service.geo-platform.example";
    static final String AUTH_HOST = "auth.geo-platform.example";
    static final String SDK_HOST = "api.tormerel.vn";
    private static final int MAX_BODY = 32 << 20;

    private static HttpsServer server;
    private static ExecutorService pool;
    private static boolean external;
    private static volatile Store store;
    private static volatile boolean log = Boolean.getBoolean("stubs.server.log");

    private StubServer() {}

    /** Starts the server once per JVM; returns at once if another process of this server already serves the port. */
    public static synchronized void start() {
        if (server != null || external) return;
        int port = port();
        Path dir = dir();
        try {
            store = new Store(dir);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
            s.setHttpsConfigurator(new HttpsConfigurator(sslContext(dir)));
            s.createContext("/", StubServer::exchange);
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(pool);
            startAsDaemon(s);
            server = s;
            if (log) System.err.println("[stub-server] listening on https://127.0.0.1:" + port + " (data " + dir + ")");
        } catch (BindException e) {
            if (probe(dir, port)) {
                external = true;
                if (log) System.err.println("[stub-server] 127.0.0.1:" + port + " is already served by another stub server (other process or class loader)");
                return;
            }
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port + " (" + e.getMessage()
                    + ") and no stub server answers there", e);
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start: " + e, e);
        }
    }

    /**
     * The JDK server's dispatcher thread takes its daemon flag from the thread that starts it;
     * starting it from a daemon thread keeps it from holding the JVM open (a test JVM, or
     * exec:java, which waits for non-daemon threads after main returns).
     */
    private static void startAsDaemon(HttpsServer s) throws InterruptedException {
        Throwable[] failure = new Throwable[1];
        Thread t = new Thread(() -> {
            try {
                s.start();
            } catch (Throwable e) {
                failure[0] = e;
            }
        }, "stub-server-start");
        t.setDaemon(true);
        t.start();
        t.join();
        if (failure[0] != null) throw new IllegalStateException(failure[0]);
    }

    /** Stops the server started by this JVM (nothing when it runs in another process). */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    /**
     * Forgets everything clients changed (tokens, groups, contributions, uploads) and reloads the
     * data files; when the server runs elsewhere (another process, or another class loader such
     * as a Robolectric sandbox) it is asked to do so over HTTPS.
     */
    public static synchronized void reset() {
        if (server == null) {
            start();
            if (external && hook("POST", "/__stub/reset") == null) throw new IllegalStateException("stub server did not reset");
            if (external) return;
        }
        try {
            store = new Store(dir());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes every access token issued so far expire, so the next API call answers not_authen. */
    public static synchronized void expireAccessTokens() {
        start();
        if (hook("POST", "/__stub/expire-access-tokens") == null) throw new IllegalStateException("stub server did not answer");
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("stubs.server.log") == null) log = true;
        start();
        if (external) {
            System.out.println("stub server already running on 127.0.0.1:" + port());
            return;
        }
        System.out.println("stub server listening on https://127.0.0.1:" + port() + " for " + SERVICE_HOST + ", " + AUTH_HOST + ", " + SDK_HOST);
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        new CountDownLatch(1).await();
    }

    static int port() {
        return Integer.getInteger("stubs.server.port", 443);
    }

    static Path dir() {
        String p = System.getProperty("stubs.server.dir");
        if (p != null) return Paths.get(p).toAbsolutePath();
        Path cwd = Paths.get("stubs", "server").toAbsolutePath();
        if (Files.isDirectory(cwd.resolve("data"))) return cwd;
        try {
            Path loc = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (Path d = loc; d != null; d = d.getParent()) {
                Path c = d.resolve("stubs").resolve("server");
                if (Files.isDirectory(c.resolve("data"))) return c;
            }
        } catch (Exception ignored) {
            // fall through
        }
        throw new IllegalStateException("cannot find stubs/server/data; set -Dstubs.server.dir");
    }

    /** The JDK's own TLS (SunJSSE), whatever security providers the test JVM has installed first. */
    private static SSLContext sslContext(Path dir) throws Exception {
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = Files.newInputStream(dir.resolve("server.jks"))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf;
        SSLContext ctx;
        try {
            kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            ctx = SSLContext.getInstance("TLS", "SunJSSE");
        } catch (Exception e) {
            kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            ctx = SSLContext.getInstance("TLS");
        }
        kmf.init(ks, "changeit".toCharArray());
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** True when the process on the port answers /__stub/ping like this server. */
    private static boolean probe(Path dir, int port) {
        String body = hook(dir, port, "GET", "/__stub/ping");
        return body != null && body.contains(PING);
    }

    private static String hook(String method, String path) {
        return hook(dir(), port(), method, path);
    }

    /** One request to a /__stub/ hook over a raw TLS socket (no host name lookup); the body on HTTP 200, else null. */
    private static String hook(Path dir, int port, String method, String path) {
        try {
            KeyStore ts = KeyStore.getInstance("JKS");
            try (InputStream in = Files.newInputStream(dir.resolve("truststore.jks"))) {
                ts.load(in, "changeit".toCharArray());
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ts);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, tmf.getTrustManagers(), null);
            try (SSLSocket sock = (SSLSocket) ctx.getSocketFactory().createSocket("127.0.0.1", port)) {
                sock.setSoTimeout(3000);
                sock.startHandshake();
                OutputStream out = sock.getOutputStream();
                out.write((method + " " + path + " HTTP/1.1\r\nHost: " + SDK_HOST + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.US_ASCII));
                out.flush();
                String reply = new String(sock.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                int i = reply.indexOf("\r\n\r\n");
                return reply.startsWith("HTTP/1.1 200") && i > 0 ? reply.substring(i + 4) : null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- dispatch

    private static void exchange(HttpExchange ex) throws IOException {
        Req r = new Req(ex);
        try {
            dispatch(r);
        } catch (Exception e) {
            e.printStackTrace();
            if (!r.sent) r.json(500, m("code", "server_error", "message", String.valueOf(e)));
        } finally {
            if (log) System.err.println("[stub-server] " + r.method + " " + r.host + ex.getRequestURI() + " -> " + r.status);
            ex.close();
        }
    }

    private static void dispatch(Req r) throws IOException {
        Store s = store;
        if (r.path.startsWith("/__stub/")) {
            debug(s, r);
            return;
        }
        boolean known = r.host.equals(SERVICE_HOST) || r.host.equals(AUTH_HOST) || r.host.equals(SDK_HOST);
        if (r.host.equals(SDK_HOST) || (!known && r.path.startsWith("/sdk/"))) {
            synchronized (s) {
                SdkApi.handle(s, r);
            }
        } else if (r.host.equals(AUTH_HOST) || (!known && r.path.startsWith("/auth/"))) {
            synchronized (s) {
                AuthApi.handle(s, r);
            }
        } else {
            synchronized (s) {
                MapApi.handle(s, r);
            }
        }
    }

    /** Test hooks, on every host: ping, state dump, expire all access tokens, reset. */
    private static void debug(Store s, Req r) throws IOException {
        switch (r.path) {
            case "/__stub/ping":
                r.send(200, "text/plain; charset=utf-8", PING.getBytes(StandardCharsets.UTF_8));
                return;
            case "/__stub/state":
                synchronized (s) {
                    r.json(200, m("contributions", s.contributions, "groups", groupsByUser(s), "reports", s.reports,
                            "roads", s.roadsAdded, "trafficSigns", s.signsAdded, "uploads", s.uploads.keySet(),
                            "sessions", s.sessions.size(), "accessTokens", s.access.size()));
                }
                return;
            case "/__stub/expire-access-tokens":
                synchronized (s) {
                    int n = s.access.size();
                    s.access.values().forEach(a -> a.expires = 0);
                    r.json(200, m("expired", n));
                }
                return;
            case "/__stub/reset":
                reset();
                r.json(200, m("reset", true));
                return;
            default:
                r.json(404, m("code", "not_found", "message", "unknown stub hook " + r.path));
        }
    }

    private static Map<String, Object> groupsByUser(Store s) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Store.User u : s.users.values()) {
            List<Object> gs = new ArrayList<>();
            for (Store.Group g : u.groups) gs.add(Store.groupJson(g));
            out.put(u.userId, gs);
        }
        return out;
    }

    // ---------------------------------------------------------------- request / response

    /** One exchange: parsed host, path, query and body, and the answer helpers. */
    static final class Req {
        final HttpExchange ex;
        final String method, host, path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        private byte[] body;
        boolean sent;
        int status;

        Req(HttpExchange ex) {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            String h = ex.getRequestHeaders().getFirst("Host");
            h = h == null ? "" : h.toLowerCase();
            host = h.contains(":") && !h.startsWith("[") ? h.substring(0, h.indexOf(':')) : h;
            path = ex.getRequestURI().getPath();
            parseForm(ex.getRequestURI().getRawQuery(), query);
        }

        static void parseForm(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** All non-blank values of a repeated parameter. */
        List<String> qs(String k) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(k, List.of())) if (!v.isBlank()) out.add(v.trim());
            return out;
        }

        String header(String k) {
            return ex.getRequestHeaders().getFirst(k);
        }

        byte[] body() throws IOException {
            if (body == null) {
                try (InputStream in = ex.getRequestBody()) {
                    body = in.readNBytes(MAX_BODY + 1);
                }
            }
            return body;
        }

        boolean tooLarge() throws IOException {
            return body().length > MAX_BODY;
        }

        /** The body as a JSON object, or null when it is not one. */
        JsonObject json() throws IOException {
            try {
                JsonElement e = JsonParser.parseString(new String(body(), StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        Map<String, String> form() throws IOException {
            Map<String, List<String>> all = new LinkedHashMap<>();
            parseForm(new String(body(), StandardCharsets.UTF_8), all);
            Map<String, String> out = new LinkedHashMap<>();
            all.forEach((k, v) -> out.put(k, v.get(0)));
            return out;
        }

        void send(int status, String contentType, byte[] data) throws IOException {
            sent = true;
            this.status = status;
            if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
            boolean noBody = data.length == 0 || method.equals("HEAD") || status == 204 || status == 304;
            ex.sendResponseHeaders(status, noBody ? -1 : data.length);
            if (!noBody) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(data);
                }
            }
        }

        void json(int status, Object o) throws IOException {
            send(status, "application/json; charset=utf-8", Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        /** The {code, message, result} envelope, always with HTTP 200 as the app's APIs expect. */
        void api(String code, String message, Object result) throws IOException {
            json(200, m("code", code, "message", message, "result", result));
        }

        void ok(Object result) throws IOException {
            api("ok", "Thành công", result);
        }

        void bad(String message) throws IOException {
            api("invalid_param", message, null);
        }

        void notFound(String message) throws IOException {
            api("not_found", message, null);
        }

        void methodNotAllowed() throws IOException {
            json(405, m("code", "method_not_allowed", "message", method + " is not allowed on " + path));
        }

        void redirect(String location) throws IOException {
            ex.getResponseHeaders().set("Location", location);
            send(302, "text/html; charset=utf-8", ("<html><body><a href=\"" + location.replace("\"", "&quot;") + "\">Continue</a></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        }
    }
}
