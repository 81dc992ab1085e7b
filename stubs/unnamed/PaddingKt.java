// Stand-in for Compose's Modifier.padding(horizontal, vertical) with its defaults mask.
package unnamed;

public final class PaddingKt {
    /** Bit 1 of mask makes horizontal 0, bit 2 makes vertical 0. */
    public static final Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier.then("padding", (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }
}
