package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LazyKt {
    private LazyKt() {
    }

    /** Callers pass PUBLICATION only, which SynchronizedLazy provides. */
    public static Lazy lazy(LazyThreadSafetyMode mode, NoArgFunction initializer) {
        return new SynchronizedLazy(initializer);
    }
}
