// Stand-in for the listener DeferredAction passes on to Store.dispatch.
package unnamed;

public interface Listener {
}
