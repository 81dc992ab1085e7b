/*
 * Describes a KeyedNode in a node tree. create builds a node from type and inspector, update
 * copies those same two fields onto an existing node, and equality and hashing use only type and
 * key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class KeyedNodeElement extends NodeElement {
    public final KeyedNodeType type;
    public final Function2 inspector;
    public final Object key;
    public KeyedNodeElement(KeyedNodeType type, Function2 inspector, Object key) {
        this.type = type;
        this.inspector = inspector;
        this.key = key;
    }

    @Override
    public final UiNode create() {
        // The node gets type and inspector but not the key; update later overwrites those same two
        // fields on an existing node.
        KeyedNode node = new KeyedNode();
        node.type = this.type;
        node.inspector = this.inspector;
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
        // The inspector is left out of equality, so two elements that differ only in inspector
        // compare equal. The type is compared by identity.
        if (this.type != other.type || !this.key.equals(other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(UiNode node) {
        ((KeyedNode) node).type = this.type;
        ((KeyedNode) node).inspector = this.inspector;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same two fields that equals compares, so equal elements give
        // equal hashes.
        return this.key.hashCode() + (Helpers.addBooleanHash(this.type.hashCode() * 31, 31, false));
    }
}
