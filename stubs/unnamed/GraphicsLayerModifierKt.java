// Stand-in for Compose's Modifier.graphicsLayer(GraphicsLayerScope.() -> Unit).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerModifierKt {
    public static final Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.then("graphicsLayer", block);
    }
}
