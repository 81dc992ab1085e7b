package unnamed;

/**
 * Holds the arguments for one store.dispatch call. Each call to a() repeats that dispatch and
 * returns unit.
 */
public final class DeferredAction implements x20 {
    public final Store store;
    public final x20 delegate;
    public final Config config;
    public final String key;
    public final Listener listener;

    public DeferredAction(Store store, x20 initializer, Config config, String str, Listener listener) {
        this.store = store;
        this.delegate = initializer;
        this.config = config;
        this.key = str;
        this.listener = listener;
    }

    @Override
    public final Object a() {
        String str = this.key;
        Listener listener = this.listener;
        this.store.dispatch(this.delegate, this.config, str, listener);
        return um1.a;
    }
}
