// Stand-in for the library store DeferredAction dispatches to.
package unnamed;

public interface Store {
    void dispatch(NoArgFunction initializer, Config config, String key, Listener listener);
}
