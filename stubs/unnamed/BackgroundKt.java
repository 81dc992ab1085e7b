// Stand-in for Compose's Modifier.background(color, shape).
package unnamed;

public final class BackgroundKt {
    public static final Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then("background", color, shape);
    }
}
