// Stand-in for the app's back-end: a small HTTP server on this machine that serves the paths of
// calsalio.com.util.NetWorks from the data in Store.
package calsalio.host;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Start: java calsalio.host.Backend [port, default 8080] [seed file, default stubs/host/seed.json,
 * relative to the working folder]. Every path under app/ and web/ needs the session that
 * app/account/login hands out; without it the answer is {code:401, msg:"请先登录"} with HTTP 200,
 * so that the app's own code check shows the message.
 */
public class Backend {

    public static final String DEFAULT_SEED = "stubs/host/seed.json";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Answers one request: a Gson element (sent as JSON) or bytes (sent as a file of path). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final boolean open;

        Route(String method, String path, Handler handler, boolean open) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
            this.open = open;
        }
    }

    public final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public Backend() throws IOException {
        this(DEFAULT_SEED);
    }

    public Backend(String seedFile) throws IOException {
        store = new Store(seedFile);
        // The areas; each registers its own paths.
        new AccountApi().register(this);
        new ClientApi().register(this);
        new HouseApi().register(this);
        new HomeApi().register(this);
        new MeApi().register(this);
        new NoticeApi().register(this);
        new SurveyApi().register(this);
    }

    /** A path that needs the session when it is under app/ or web/. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler, false));
    }

    /** A path that anyone may call. */
    public void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler, true));
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object out;
        Request request = null;
        try {
            request = new Request(exchange);
            Route route = match(request);
            if (route == null) {
                status = 404;
                out = Api.answer(404, "没有这个接口：" + request.method + " " + request.path);
            } else {
                request.user = store.sessionUser(request.token);
                if (!route.open && request.user == null && request.path.matches("(app|web)/.*")) {
                    out = Api.answer(401, "请先登录");
                } else {
                    out = route.handler.handle(request);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = Api.answer(500, "服务器错误：" + e);
        }
        byte[] bytes;
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            String type = URLConnection.guessContentTypeFromName(request.path);
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        } else {
            bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        if (request != null) {
            for (String cookie : request.cookies) {
                exchange.getResponseHeaders().add("Set-Cookie", cookie);
            }
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    /** The route of the request's method and path; of several, the one with fewest variables. */
    private Route match(Request request) {
        String[] segments = request.path.split("/");
        Route best = null;
        int bestVars = Integer.MAX_VALUE;
        for (Route route : routes) {
            if (!route.method.equals(request.method) || route.segments.length != segments.length) {
                continue;
            }
            int vars = 0;
            boolean same = true;
            for (int i = 0; i < segments.length && same; i++) {
                if (route.segments[i].startsWith("{")) {
                    vars++;
                } else {
                    same = route.segments[i].equals(segments[i]);
                }
            }
            if (same && vars < bestVars) {
                best = route;
                bestVars = vars;
            }
        }
        if (best != null) {
            for (int i = 0; i < segments.length; i++) {
                if (best.segments[i].startsWith("{")) {
                    request.vars.put(best.segments[i].replaceAll("[{}]", ""), segments[i]);
                }
            }
        }
        return best;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 1 ? args[1] : DEFAULT_SEED);
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
    }
}
