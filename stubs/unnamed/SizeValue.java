// Stand-in for Compose's DpSize: width and height packed as two float bit patterns.
package unnamed;

public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }
}
