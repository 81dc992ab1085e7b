// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class f41 {
    public static final g41 a(qa arrangement, zc alignment, w40 composer, int changed) {
        return new g41();
    }
}
