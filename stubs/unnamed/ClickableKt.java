// Stand-in for Compose's Modifier.clickable(onClick): its node is a PressGestureNode ending in onClick.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    public static final Modifier clickable(Modifier modifier, Function0 onClick) {
        return modifier.then("clickable", new PressGestureNode(null, null, true, true, null, onClick));
    }
}
