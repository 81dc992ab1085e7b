package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments for one store.dispatch call. Each call to invoke() repeats that dispatch and
 * returns unit.
 */
public final class DeferredAction implements Function0 {
    public final Store store;
    public final Function0 initializer;
    public final Config config;
    public final String key;
    public final Listener listener;

    public DeferredAction(Store store, Function0 initializer, Config config, String key, Listener listener) {
        this.store = store;
        this.initializer = initializer;
        this.config = config;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        this.store.dispatch(this.initializer, this.config, this.key, this.listener);
        return Unit.INSTANCE;
    }
}
