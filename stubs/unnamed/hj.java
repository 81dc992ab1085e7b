// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public final class hj {
    public static final jj a(qa arrangement, zc alignment, w40 composer, int changed) {
        return new jj();
    }
}
