// Stand-in for Compose's MagnifierElement.
package unnamed;

public final class MagnifierElement {
    public MagnifierElement(IndexedCallback sourceCenter, UnaryFunction onSizeChanged, MagnifierFactory factory) {
    }
}
