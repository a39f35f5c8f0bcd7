// Stand-in for the app's backend: a page of a list together with the size of the whole list.
package stub.server;

/** A handler's answer that carries the envelope's "total" (the size of the whole list) beside the page as data. */
public class Paged {
    public final Object data;
    public final int total;

    public Paged(Object data, int total) {
        this.data = data;
        this.total = total;
    }
}
