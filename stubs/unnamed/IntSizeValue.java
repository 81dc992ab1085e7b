// Stand-in for Compose's IntSize: width and height packed as two ints.
package unnamed;

public final class IntSizeValue {
    /**
     * Keeps nothing of packed, unlike Compose's IntSize, which stores it.
     */
    public IntSizeValue(long packed) {
    }
}
