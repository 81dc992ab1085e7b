// Stand-in for Compose's animateFloatAsState and animateDpAsState: the state is the target at once.
package unnamed;

public final class AnimateAsStateKt {
    /** animateFloatAsState(target, spec, label) */
    public static final State animateFloatAsState(float target, Object spec, String label, Composer composer) {
        // The spec and label are ignored here, whereas Compose animates toward the target with the
        // spec and shows the label in its animation tooling.
        return new State(target);
    }

    /** animateDpAsState(target, spec) */
    public static final State animateDpAsState(float target, Object spec, Composer composer, int changed, int defaults) {
        return new State(target);
    }
}
