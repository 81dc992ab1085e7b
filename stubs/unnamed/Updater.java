// Stand-in for Compose's Updater (set on the current node) and the sp unit.
package unnamed;

public final class Updater {
    /** Updater.set */
    public static final void T(NodeSetter setter, Composer composer, Object value) {
        setter.apply(composer.current(), value);
    }

    /** The step after the key hash; a recording composer has nothing to apply there. */
    public static final void R(Composer composer) {
    }

    /** value.sp as a packed TextUnit */
    public static final long z(int value) {
        return 0x100000000L | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
