// Stand-in for Compose's animateFloatAsState and animateDpAsState: the state is the target at once.
package unnamed;

public final class h9 {
    /** animateFloatAsState(target, spec, label) */
    public static final rc1 b(float target, Object spec, String label, w40 composer) {
        return new rc1(target);
    }

    /** animateDpAsState(target, spec) */
    public static final rc1 a(float target, Object spec, w40 composer, int changed, int defaults) {
        return new rc1(target);
    }
}
