// Stand-in for Compose's Modifier.shadow(elevation, shape).
package unnamed;

public final class vx {
    public static final gm0 O(gm0 modifier, float elevation, y31 shape) {
        return modifier.then("shadow", elevation, shape);
    }
}
