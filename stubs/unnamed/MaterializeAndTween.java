// Stand-in for Compose's materializeModifier and tween.
package unnamed;

public final class MaterializeAndTween {
    /** materializeModifier: no composed modifiers here, so the modifier stays as it is. */
    public static final Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** tween(durationMillis, easing) with its defaults mask; the spec is its duration. */
    public static final Object tween(int durationMillis, Object easing, int mask) {
        return durationMillis;
    }
}
