/*
 * Pairs an immutable enabled flag with an atomic reference that starts as null and a float state
 * that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagState {
    public final boolean enabled;
    public final AtomicReference reference;
    public final MutableFloatState progress;
    public FlagState(boolean enabled) {
        this.enabled = enabled;
        this.reference = new AtomicReference(null);
        this.progress = new MutableFloatState(0.0f);
    }
}
