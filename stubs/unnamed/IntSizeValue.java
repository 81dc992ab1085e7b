// Stand-in for Compose's IntSize: width and height packed as two ints.
package unnamed;

public final class IntSizeValue {
    public final long packed;

    public IntSizeValue(long packed) {
        this.packed = packed;
    }
}
