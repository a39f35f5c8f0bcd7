// Stand-in for the app's backend (not available here): a small HTTP server on a loopback port, state in memory.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the app's requests with the envelope {"status":"0","msg":..,"data":..}.
 * Every request comes in on one loopback port, whatever host the app named; the endpoint groups of
 * {@link Groups#ALL} register their routes here and compute each answer from the request and {@link #state}.
 */
public class StandInServer {
    private static final Gson GSON = new Gson();

    public final State state = new State();
    private final Routes routes = new Routes();
    private HttpServer http;

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer();
        for (Api api : Groups.ALL) {
            api.register(s.routes, s.state);
        }
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** Does what a driver or an operator would (an action a group registered); answers what was done. */
    public String act(String name, String args) {
        Routes.Action a = routes.actions.get(name);
        if (a == null) {
            throw new IllegalArgumentException("no server action " + name + "; there are " + routes.actions.keySet());
        }
        return a.run(args == null ? "" : args);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String reply;
        try {
            Call call = read(ex);
            Routes.Match m = routes.find(call.method, call.path);
            if (m == null) {
                reply = envelope("404", "no such endpoint: " + call.method + " " + call.path, null);
                System.out.println("[stand-in server] no such endpoint: " + call.method + " " + call.path);
            } else {
                call.vars = m.vars;
                call.user = state.userByToken(call.header("Authorization"));
                Object data = m.handler.handle(call);
                if (data instanceof Document) {
                    send(ex, ((Document) data).type, ((Document) data).bytes);
                    return;
                }
                reply = data instanceof Paged ? envelope("0", "成功", ((Paged) data).data, ((Paged) data).total)
                        : envelope("0", "成功", data);
            }
        } catch (Failure f) {
            reply = envelope(f.status, f.getMessage(), null);
        } catch (RuntimeException e) {
            reply = envelope("500", String.valueOf(e), null);
        }
        send(ex, "application/json;charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static String envelope(String status, String msg, Object data) {
        return GSON.toJson(wrap(status, msg, data));
    }

    static String envelope(String status, String msg, Object data, int total) {
        JsonObject o = wrap(status, msg, data);
        o.addProperty("total", String.valueOf(total));
        return GSON.toJson(o);
    }

    private static JsonObject wrap(String status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static Call read(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.method = ex.getRequestMethod().toUpperCase();
        c.path = ex.getRequestURI().getRawPath();
        c.query = parseQuery(ex.getRequestURI().getRawQuery());
        for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet()) {
            c.headers.put(h.getKey().toLowerCase(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        c.raw = body;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = c.header("Content-Type");
        if (text.startsWith("{")) {
            c.body = JsonParser.parseString(text).getAsJsonObject();
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (Map.Entry<String, String> e : parseQuery(text).entrySet()) {
                c.body.addProperty(e.getKey(), e.getValue());
            }
        }
        return c;
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) {
            return m;
        }
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
