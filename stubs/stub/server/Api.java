// Stand-in for the app's backend: one group of endpoints of the stand-in server.
package stub.server;

/** A group of endpoints; each feature adds its own class to {@link Groups#ALL}. */
public interface Api {
    void register(Routes routes, State state);
}
