// Stand-in for Compose's Modifier.clickable(onClick): its node is a PressGestureNode ending in onClick.
package unnamed;

public final class ClickableKt {
    public static final gm0 clickable(gm0 modifier, NoArgFunction onClick) {
        return modifier.then("clickable", new PressGestureNode(null, null, true, true, null, onClick));
    }
}
