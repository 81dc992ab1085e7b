// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public final class ColumnKt {
    public static final ColumnMeasurePolicy columnMeasurePolicy(SpacedArrangement arrangement, Alignment alignment, Composer composer, int changed) {
        // Ignores the arrangement and alignment, which Compose uses to build the policy.
        return new ColumnMeasurePolicy();
    }
}
