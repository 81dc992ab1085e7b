// Stand-in for Compose's Modifier.offset(Density.() -> IntOffset).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class pc0 {
    public static final gm0 M(gm0 modifier, Function1 offset) {
        return modifier.then("offset", offset);
    }
}
