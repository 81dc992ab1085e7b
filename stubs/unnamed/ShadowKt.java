// Stand-in for Compose's Modifier.shadow(elevation, shape).
package unnamed;

public final class ShadowKt {
    public static final Modifier shadow(Modifier modifier, float elevation, Shape shape) {
        return modifier.then("shadow", elevation, shape);
    }
}
