// Stand-in for Compose's requireLayoutNode.
package unnamed;

import android.view.View;

public final class NodeLayouts {
    private NodeLayouts() {
    }

    /** The layout the node sits in; its density is the owner view's. */
    public static NodeLayout requireLayoutNode(UiNode node) {
        View view = NodeViews.requireView(node);
        // Builds a new layout on every call.
        return new NodeLayout(new NodeLayout.Density(view.getResources().getDisplayMetrics().density));
    }
}
