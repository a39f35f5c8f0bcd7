// Stand-in for the app's backend: an answer with a status other than "0".
package stub.server;

/** Thrown by a handler to answer {"status": status, "msg": message, "data": null}. */
public class Failure extends RuntimeException {
    public final String status;

    public Failure(String status, String msg) {
        super(msg);
        this.status = status;
    }
}
