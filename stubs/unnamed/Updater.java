// Stand-in for Compose's Updater (set on the current node) and the sp unit.
package unnamed;

public final class Updater {
    public static final void set(NodeSetter setter, Composer composer, Object value) {
        // Applies every time here; Compose applies only on insert or when the value changed.
        setter.apply(composer.current(), value);
    }

    /** The step after the key hash; a recording composer has nothing to apply there. */
    public static final void afterCompositeKeyHash(Composer composer) {
    }

    /** value.sp as a packed TextUnit */
    public static final long sp(int value) {
        return 0x100000000L | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
