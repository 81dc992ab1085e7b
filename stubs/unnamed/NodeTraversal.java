// Stand-in for Compose's observeReads and traverseAncestors.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static void observeReads(UiNode node, Function0 block) {
        // Runs block once and tracks no reads, so onObservedReadsChanged never follows it here.
        block.invoke();
    }

    /** Visits the ancestor nodes (and their delegates) whose traverse key is key, nearest first. */
    public static void traverseAncestors(UiNode node, Object key, TraverseVisitor visitor) {
        for (UiNode ancestor = node.parent; ancestor != null; ancestor = ancestor.parent) {
            List<UiNode> nodes = new ArrayList<>();
            nodes.add(ancestor);
            if (ancestor instanceof DelegatingUiNode) {
                nodes.addAll(((DelegatingUiNode) ancestor).delegates);
            }
            for (UiNode candidate : nodes) {
                if (candidate instanceof TraversableHandler && key.equals(((TraversableHandler) candidate).traverseKey()) && !visitor.visit(candidate)) {
                    return;
                }
            }
        }
    }
}
