package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in platform server (stubs/server): a plain replacement for the lottery platform's
 * REST server, which these machines can't have. It listens on 127.0.0.1, port 443 with TLS (the
 * self-signed certificate stubs/server/server.p12 for the app's host names) and port 80 with plain
 * HTTP, and answers the calls of ../shared/API.md from the state in {@link Platform}, seeded from
 * stubs/server/seed.json. The app's host names reach it through the JVM hosts file stubs/hosts.
 *
 * Run alone: {@code mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.StandInServer}.
 */
public final class StandInServer {

    /** A request as the routes see it. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final JsonElement body;
        final String token;
        final String host;

        Request(String method, String path, String rawQuery, String body, String token, String host) {
            this.method = method;
            this.path = path;
            this.body = Json.parse(body);
            this.token = token;
            this.host = host;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
        }

        String q(String key, String def) {
            String v = query.get(key);
            return v == null ? def : v;
        }

        JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }
    }

    /** A reply: HTTP status, content type and bytes. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] bytes;

        Reply(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply json(int code, JsonElement json) {
            return new Reply(code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A failure that the route turns into an HTTP error with {status, message}. */
    static final class Failure extends RuntimeException {
        final int code;
        final String status;

        Failure(int code, String status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    static final Path DIR = Paths.get(System.getProperty("standin.dir", "stubs/server"));
    private static StandInServer sInstance;

    final Platform platform;
    private final Routes routes;

    private StandInServer(Platform platform) {
        this.platform = platform;
        this.routes = new Routes(platform);
    }

    /**
     * Starts the server once per JVM and returns it.
     */
    public static synchronized StandInServer start() throws Exception {
        if (sInstance != null) {
            return sInstance;
        }
        StandInServer server = new StandInServer(Platform.load(DIR.resolve("seed.json")));
        int httpsPort = Integer.getInteger("standin.httpsPort", 443);
        int httpPort = Integer.getInteger("standin.httpPort", 80);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", server::handle);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "standin");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
        sInstance = server;
        return server;
    }

    public static Platform platform() throws Exception {
        return start().platform;
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR.resolve("server.p12").toFile())) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] b = new byte[8192];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
            }
            String token = ex.getRequestHeaders().getFirst("token");
            Request req = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(),
                    buf.toString("UTF-8"), token, ex.getRequestHeaders().getFirst("Host"));
            if (req.token == null) {
                // The h5 pages carry the token in the query.
                req = new Request(req.method, req.path, ex.getRequestURI().getRawQuery(), buf.toString("UTF-8"), req.q("token", null), req.host);
            }
            platform.calls.merge(req.path, 1, Integer::sum);
            synchronized (platform) {
                reply = routes.answer(req);
            }
        } catch (Failure f) {
            reply = Reply.json(f.code, Json.fail(f.status, f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Json.fail("error", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server on https://127.0.0.1:" + Integer.getInteger("standin.httpsPort", 443)
                + " and http://127.0.0.1:" + Integer.getInteger("standin.httpPort", 80));
        Thread.currentThread().join();
    }
}
