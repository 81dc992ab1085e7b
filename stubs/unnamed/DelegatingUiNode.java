// Stand-in for Compose's DelegatingNode.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DelegatingUiNode extends UiNode {
    public final List<UiNode> delegates = new ArrayList<>();

    public final void delegate(UiNode node) {
        this.delegates.add(node);
        node.parent = this.parent;
        if (this.isAttached) {
            node.attach(this.view);
        }
    }

    public final void undelegate(UiNode node) {
        // A node that is not a delegate is silently ignored here, whereas Compose's DelegatingNode
        // throws.
        if (this.delegates.remove(node) && node.isAttached) {
            node.detach();
        }
    }

    @Override
    public void attach(View view) {
        super.attach(view);
        for (UiNode node : new ArrayList<>(this.delegates)) {
            if (!node.isAttached) {
                node.attach(view);
            }
        }
    }

    @Override
    public void detach() {
        super.detach();
        for (UiNode node : new ArrayList<>(this.delegates)) {
            if (node.isAttached) {
                node.detach();
            }
        }
    }
}
