/*
 * Computes one value lazily from initializer without taking a lock. The first read runs
 * initializer, and the first compare-and-set that replaces the UNINITIALIZED_VALUE marker in h
 * fixes the value for good. Concurrent first reads may each run initializer, but all of them
 * return the value that won.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements Lazy, Serializable {

    // Updates the field "h" by name.
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "h");
    /**
     * Holds the marker until a value is set. The updater finds this field by its name, so renaming
     * it would break the updater when the class loads.
     */
    public volatile Object h;

    public volatile Function0 initializer;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.h = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object current = this.h;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        // initializer becomes null after a successful set; a thread that then finds it null reads
        // h directly.
        Function0 initializer = this.initializer;
        if (initializer != null) {
            Object localValue = initializer.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // A failed compare-and-set means another thread won; the loop ends once h is no longer
            // the marker, and that winning value is returned.
            do {
                if (updater.compareAndSet(this, uninitialized, localValue)) {
                    this.initializer = null;
                    return localValue;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.h;
    }

    @Override
    public final boolean isInitialized() {
        return this.h != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        if (h != UNINITIALIZED_VALUE.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
