/*
 * Base for operations that act on the slot table through an applier. Each carries two counts fixed
 * at construction, and subclasses supply apply. toString prints the simple name of the runtime
 * class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class MovableContentNodeBase {
    public final int intCount;
    public final int objectCount;
    /**
     * Bit 1 of defaults zeroes intCount and bit 2 zeroes objectCount. Example: (5, 4, 1) gives intCount 0 and
     * objectCount 4.
     */
    public MovableContentNodeBase(int intCount, int objectCount, int defaults) {
        this(((defaults & 1) != 0) ? 0 : intCount, ((defaults & 2) != 0) ? 0 : objectCount);
    }

    public OperationInstance createInstance(OperationArgContainer arguments) {
        // Returns null unless a subclass overrides it.
        return null;
    }

    public abstract void apply(OperationArgContainer arguments, Applier applier, SlotWriter slotWriter, RememberManager rememberManager, OperationErrorContext errorContext);

    public MovableContentNodeBase(int intCount, int objectCount) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    @Override
    public final String toString() {
        String simpleName = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
        // Kotlin gives no simple name for anonymous or local classes, so the empty string is
        // returned for them.
        simpleName = simpleName == null ? "" : simpleName;
        return simpleName;
    }
}
