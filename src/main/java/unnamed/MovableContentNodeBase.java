package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class MovableContentNodeBase {
    public final int width;
    public final int height;
    /**
     * Bit 1 of defaults zeroes width and bit 2 zeroes height. Example: (5, 4, 1) gives width 0 and
     * height 4.
     */
    public MovableContentNodeBase(int width, int height, int defaults) {
        this(((defaults & 1) != 0) ? 0 : width, ((defaults & 2) != 0) ? 0 : height);
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public q40 createInstance(r40 composition) {
        return null;
    }

    public abstract void apply(r40 composition, ma applier, qa1 slotWriter, pp0 set, xs0 set2);

    public MovableContentNodeBase(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        String SimpleClassName = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
        SimpleClassName = SimpleClassName == null ? "" : SimpleClassName;
        return SimpleClassName;
    }
}
