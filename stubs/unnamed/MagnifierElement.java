// Stand-in for Compose's MagnifierElement: the magnifier's source centre, size callback and factory.
package unnamed;

public final class MagnifierElement {
    public final IndexedCallback sourceCenter;
    public final UnaryFunction onSizeChanged;
    public final MagnifierFactory factory;

    public MagnifierElement(IndexedCallback sourceCenter, UnaryFunction onSizeChanged, MagnifierFactory factory) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.factory = factory;
    }
}
