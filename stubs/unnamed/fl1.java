// Stand-in for Compose's materializeModifier and tween.
package unnamed;

public final class fl1 {
    /** materializeModifier: no composed modifiers here, so the modifier stays as it is. */
    public static final gm0 f0(w40 composer, gm0 modifier) {
        return modifier;
    }

    /** tween(durationMillis, easing) with its defaults mask; the spec is its duration. */
    public static final Object q0(int durationMillis, Object easing, int mask) {
        return durationMillis;
    }
}
