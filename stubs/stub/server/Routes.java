// Stand-in for the app's backend: the routing table of the stand-in server.
package stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes by method and path. A path segment written "{}" matches any one segment, whose value the
 * handler reads from {@link Call#vars}.
 */
public class Routes {
    public interface Handler {
        Object handle(Call call);
    }

    /** What a driver or an operator does outside the app, on the server's state; answers what it did. */
    public interface Action {
        String run(String args);
    }

    static class Match {
        Handler handler;
        List<String> vars;
    }

    private static class Route {
        String method;
        String[] parts;
        Handler handler;
    }

    private final List<Route> list = new ArrayList<>();
    final java.util.Map<String, Action> actions = new java.util.TreeMap<>();

    /** Registers an action by name (the start command's step server:NAME=ARGS). */
    public void action(String name, Action a) {
        actions.put(name, a);
    }

    public void get(String path, Handler h) {
        add("GET", path, h);
    }

    public void post(String path, Handler h) {
        add("POST", path, h);
    }

    /** Both GET and POST. */
    public void any(String path, Handler h) {
        add("GET", path, h);
        add("POST", path, h);
    }

    /** Every path under the prefix, for both methods (e.g. the event uploads). */
    public void under(String prefix, Handler h) {
        add("GET", prefix + "**", h);
        add("POST", prefix + "**", h);
    }

    private void add(String method, String path, Handler h) {
        Route r = new Route();
        r.method = method;
        r.parts = path.split("/");
        r.handler = h;
        list.add(r);
    }

    Match find(String method, String path) {
        String[] p = path.split("/");
        for (Route r : list) {
            String last = r.parts[r.parts.length - 1];
            if (r.method.equals(method) && "**".equals(last) && path.startsWith(String.join("/", java.util.Arrays.copyOf(r.parts, r.parts.length - 1)) + "/")) {
                Match m = new Match();
                m.handler = r.handler;
                m.vars = new ArrayList<>();
                return m;
            }
            if (!r.method.equals(method) || r.parts.length != p.length) {
                continue;
            }
            List<String> vars = new ArrayList<>();
            boolean ok = true;
            for (int i = 0; i < p.length && ok; i++) {
                if ("{}".equals(r.parts[i])) {
                    vars.add(java.net.URLDecoder.decode(p[i], java.nio.charset.StandardCharsets.UTF_8));
                } else {
                    ok = r.parts[i].equals(p[i]);
                }
            }
            if (ok) {
                Match m = new Match();
                m.handler = r.handler;
                m.vars = vars;
                return m;
            }
        }
        return null;
    }
}
