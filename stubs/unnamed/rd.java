// Stand-in for Compose's Modifier.background(color, shape).
package unnamed;

public final class rd {
    public static final gm0 n(gm0 modifier, long color, y31 shape) {
        return modifier.then("background", color, shape);
    }
}
