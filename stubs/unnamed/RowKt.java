// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowKt {
    public static final RowMeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        // Always a new empty policy here; Compose builds it from the arrangement and alignment.
        return new RowMeasurePolicy();
    }
}
