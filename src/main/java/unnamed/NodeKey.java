/*
 * Element keyed on one NodeTarget. create wraps the target in a TargetNode, update swaps it on an
 * existing node, and equality is reference identity on the target.
 */
package unnamed;

final class NodeKey extends NodeElement {
    public final NodeTarget target;
    public NodeKey(NodeTarget target) { this.target = target; }
    @Override public final UiNode create() { return new TargetNode(this.target); }
    @Override public final boolean equals(Object obj) { if (this == obj) { return true; } if (!(obj instanceof NodeKey)) { return false; } return this.target == ((NodeKey) obj).target; }
    @Override public final void update(UiNode node) { ((TargetNode) node).target = this.target; }
    @Override public final int hashCode() { return this.target.hashCode(); }
}
