/*
 * Creates the lazy holders behind the enums' serializer caches, each a SynchronizedLazy over the
 * given initializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    /** Callers pass PUBLICATION only, which SynchronizedLazy provides. */
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }
}
