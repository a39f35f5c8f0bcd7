// Stand-in for the app's backend: one request as the stand-in server's handlers see it.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Method, path, path variables, query, JSON body, headers and the user its Authorization names. */
public class Call {
    public String method;
    public String path;
    public List<String> vars;
    public Map<String, String> query = new HashMap<>();
    public JsonObject body = new JsonObject();
    /** The request body as sent (a multipart upload is read from it). */
    public byte[] raw = new byte[0];
    final Map<String, String> headers = new HashMap<>();
    /** The user whose token came in the Authorization header, or null. */
    public State.User user;

    public String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    /** A parameter from the JSON body or the query string, "" when absent. */
    public String param(String name) {
        JsonElement e = body.get(name);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        String v = query.get(name);
        return v == null ? "" : v;
    }

    public String var(int i) {
        return vars.get(i);
    }

    /** The logged-in user; answers status 401 when the request carries no known token. */
    public State.User requireUser() {
        if (user == null) {
            throw new Failure("401", "登录已失效，请重新登录");
        }
        return user;
    }
}
