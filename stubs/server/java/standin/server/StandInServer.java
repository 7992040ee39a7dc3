package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import standin.server.routes.AuthRoutes;
import standin.server.routes.CommonRoutes;
import standin.server.routes.HomeRoutes;
import standin.server.routes.InfoCartRoutes;
import standin.server.routes.MineARoutes;
import standin.server.routes.MineBRoutes;
import standin.server.routes.MineCRoutes;
import standin.server.routes.WuyeRoutes;

/**
 * The stand-in backend: answers the app's api under http://admin.service.example/api/ and serves
 * stored files under http://assets.service.example/, both on port 80 of the address that
 * admin.service.example resolves to (set the JVM's hosts file: -Djdk.net.hosts.file=stubs/hosts).
 * Its server list names it under a host of its own, http://local.service.example, at that address.
 * Paths under /standin/ are for tests and reviewers (see {@link #admin}); the app never calls them.
 */
public class StandInServer {

    public static final String API_HOST = "admin.service.example";
    public static final String ASSETS_URL = "http://assets.service.example";

    /** answers one api path */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** one area's routes; register them with {@link StandInServer#route} */
    public interface Routes {
        void register(StandInServer server);
    }

    private static StandInServer running;

    public final Store store = Store.get();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    /** starts the server once per JVM (class loader) and gives it */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer();
        }
        return running;
    }

    private StandInServer() throws IOException {
        new CommonRoutes().register(this);
        new AuthRoutes().register(this);
        new HomeRoutes().register(this);
        new InfoCartRoutes().register(this);
        new WuyeRoutes().register(this);
        new MineARoutes().register(this);
        new MineBRoutes().register(this);
        new MineCRoutes().register(this);
        InetAddress address;
        try {
            address = InetAddress.getByName(API_HOST);
        } catch (UnknownHostException e) {
            throw new IOException(API_HOST + " does not resolve: run with -Djdk.net.hosts.file=stubs/hosts", e);
        }
        http = HttpServer.create(new InetSocketAddress(address, 80), 50);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "standin-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        log("listening on " + address.getHostAddress() + ":80 (" + routes.size() + " api paths)");
    }

    /** registers the handler of an api path (the part after /api/, without a query) */
    public void route(String path, Handler handler) {
        if (routes.put(path, handler) != null) {
            throw new IllegalStateException("api path registered twice: " + path);
        }
    }

    public static void log(String line) {
        System.out.println("[standin] " + line);
    }

    private void exchange(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(exchange, path.substring("/api/".length()));
            } else if (path.startsWith("/standin/")) {
                synchronized (store) {
                    send(exchange, 200, admin(new Request(exchange, path.substring("/standin/".length()))));
                }
            } else {
                byte[] file = store.file(path);
                if (file == null) {
                    log(exchange.getRequestMethod() + " " + path + " -> 404");
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(exchange, 200, type == null ? "application/octet-stream" : type, file);
                }
            }
        } catch (Throwable t) {
            log("failed: " + exchange.getRequestURI() + ": " + t);
            t.printStackTrace(System.out);
            try {
                send(exchange, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String path) throws IOException {
        Request request = new Request(exchange, path);
        Handler handler = routes.get(path);
        if (handler == null) {
            // a page of a folder, answered by the folder's handler (registered as "folder/*")
            handler = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
        }
        Reply reply;
        synchronized (store) {
            if (handler == null) {
                reply = Reply.notFound(path);
            } else {
                try {
                    reply = handler.handle(request);
                } catch (Reply.Fail fail) {
                    reply = Reply.fail(fail.code, fail.getMessage());
                } catch (Exception e) {
                    log("handler of " + path + " failed: " + e);
                    e.printStackTrace(System.out);
                    reply = Reply.fail("500", "stand-in server error: " + e);
                }
            }
        }
        String answer = reply.body.toString();
        log(request.method + " " + path + " " + request.describe() + " -> "
                + (answer.length() > 160 ? answer.substring(0, 160) + "…" : answer));
        if (reply.html != null) {
            send(exchange, reply.status, "text/html;charset=UTF-8", reply.html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, reply.status, reply.body);
        }
    }

    /**
     * Paths for tests and reviewers (not the app), answering plain JSON. Bodies of POSTs are JSON.
     * GET  code?phone=P            the last verification code sent to P
     * POST users  {phone,password} stores a user (with the defaults of a registered one)
     * POST login  {phone}          opens a session for the stored user: its LoginDto
     * GET  rows/T[?field=value]    the rows of table T (those whose field has that value)
     * GET  rows/T/ID               one row
     * POST rows/T  {..}            adds a row (its id given by the store)
     * POST rows/T/ID  {..}         sets fields of a row, e.g. a review: {"isShop":1}
     */
    private JsonElement admin(Request request) throws IOException {
        String[] parts = request.path.split("/");
        JsonObject body = request.method.equals("POST") ? request.json() : new JsonObject();
        JsonElement answer;
        if (parts[0].equals("code")) {
            JsonObject code = new JsonObject();
            code.addProperty("code", store.lastCode(request.param("phone")));
            answer = code;
        } else if (parts[0].equals("users")) {
            answer = store.addUser(Store.str(body, "phone"), Store.str(body, "password"));
        } else if (parts[0].equals("login")) {
            JsonObject user = store.userByPhone(Store.str(body, "phone"));
            answer = user == null ? null : store.loginDto(user);
        } else if (parts[0].equals("rows") && parts.length == 2 && request.method.equals("POST")) {
            answer = store.insert(parts[1], body);
        } else if (parts[0].equals("rows") && parts.length == 2) {
            JsonArray rows = new JsonArray();
            for (JsonObject row : store.rows(parts[1])) {
                boolean match = true;
                for (Map.Entry<String, List<String>> filter : request.params.entrySet()) {
                    match &= filter.getValue().get(0).equals(Store.str(row, filter.getKey()));
                }
                if (match) {
                    rows.add(row);
                }
            }
            answer = rows;
        } else if (parts[0].equals("rows") && parts.length == 3) {
            JsonObject row = store.find(parts[1], parts[2]);
            if (row != null) {
                body.entrySet().forEach(field -> row.add(field.getKey(), field.getValue()));
            }
            answer = row;
        } else {
            answer = null;
        }
        log(request.method + " /standin/" + request.path + " " + (request.method.equals("POST") ? body : request.describe())
                + " -> " + (answer == null ? "null" : "ok"));
        return answer == null ? JsonNull.INSTANCE : answer;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json;charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** a standalone run: java -Djdk.net.hosts.file=stubs/hosts standin.server.StandInServer */
    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }
}
