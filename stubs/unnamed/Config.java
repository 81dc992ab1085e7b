// Stand-in for the configuration DeferredAction passes on to Store.dispatch.
package unnamed;

public interface Config {
}
