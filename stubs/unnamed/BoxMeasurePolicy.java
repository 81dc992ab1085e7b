// Stand-in for Compose's Box measure policy.
package unnamed;

/**
 * Measures and places nothing, unlike Compose's Box measure policy.
 */
public final class BoxMeasurePolicy {
}
