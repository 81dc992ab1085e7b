// Stand-in for Compose's Modifier.offset(Density.() -> IntOffset).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetKt {
    public static final Modifier offset(Modifier modifier, Function1 offset) {
        return modifier.then("offset", offset);
    }
}
