// Stand-in for Compose's Modifier.graphicsLayer(GraphicsLayerScope.() -> Unit).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class qc0 {
    public static final gm0 x(gm0 modifier, Function1 block) {
        return modifier.then("graphicsLayer", block);
    }
}
