// Stand-in for Compose's requireView.
package unnamed;

import android.view.View;

public final class NodeViews {
    private NodeViews() {
    }

    public static View requireView(UiNode node) {
        // Compose checks isAttached instead.
        if (node.view == null) {
            throw new IllegalStateException("Cannot get View because the node is not attached");
        }
        return node.view;
    }
}
