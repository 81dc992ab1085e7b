// Stand-in for the library store DeferredAction dispatches to.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Store {
    void dispatch(Function0 initializer, Config config, String key, Listener listener);
}
