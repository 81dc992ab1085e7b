/*
 * Element that builds a DualFlowNode from two functions. create makes a fresh node with both
 * functions, and update copies them onto an existing node. Equality compares both functions by
 * reference, so a new lambda instance with the same body counts as a different element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class DualFlowKey extends NodeElement {
    public final Function1 downstream;
    public final Function1 upstream;
    public DualFlowKey(Function1 upstream, Function1 downstream) { this.upstream = upstream; this.downstream = downstream; }
    @Override public final UiNode create() { DualFlowNode node = new DualFlowNode(); node.upstream = this.upstream; node.downstream = this.downstream; return node; }
    @Override public final boolean equals(Object obj) { if (this == obj) { return true; } if (!(obj instanceof DualFlowKey)) { return false; } DualFlowKey other = (DualFlowKey) obj; return this.upstream == other.upstream && this.downstream == other.downstream; }
    @Override public final void update(UiNode uiNode) { DualFlowNode node = (DualFlowNode) uiNode; node.upstream = this.upstream; node.downstream = this.downstream; }
    /**
     * Combines the two hashes as upstream*31 + downstream, with a null function counting as 0. For
     * example, hashes 2 and 5 give 2*31 + 5 = 67.
     */
    @Override public final int hashCode() { Function1 first = this.upstream; int secondHash = 0; int hashCode = (first != null ? first.hashCode() : 0) * 31; Function1 second = this.downstream; if (second != null) { secondHash = second.hashCode(); } return hashCode + secondHash; }
}
