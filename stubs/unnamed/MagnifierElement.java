// Stand-in for Compose's MagnifierElement.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MagnifierElement {
    /**
     * Keeps none of its arguments, unlike Compose's element.
     */
    public MagnifierElement(IndexedCallback sourceCenter, Function1 onSizeChanged, MagnifierFactory factory) {
    }
}
