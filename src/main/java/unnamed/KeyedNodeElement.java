package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Equality and hash depend only on type and key. The inspector is ignored, and key must be
 * non-null.
 */
final class KeyedNodeElement extends NodeElement {
    public final at type;
    public final Function2 inspector;
    public final Object key;
    public KeyedNodeElement(at factory, Function2 inspectorInfo, Object key) {
        this.type = factory;
        this.inspector = inspectorInfo;
        this.key = key;
    }

    @Override
    public final UiNode create() {
        // The node gets type and inspector but not the key; f later overwrites those same two
        // fields on an existing node.
        yr1 node = new yr1();
        node.u = this.type;
        node.v = this.inspector;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (KeyedNodeElement.class != obj.getClass()) {
            return false;
        }
        KeyedNodeElement other = (KeyedNodeElement) obj;
        // type is compared by identity, while key uses equals.
        if (this.type != other.type || !this.key.equals(other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(UiNode r) {
        ((yr1) r).u = this.type;
        ((yr1) r).v = this.inspector;
    }

    @Override
    public final int hashCode() {
        // This must use the same fields as equals, so two equal elements hash alike.
        return this.key.hashCode() + (m2.e(this.type.hashCode() * 31, 31, false));
    }
}
