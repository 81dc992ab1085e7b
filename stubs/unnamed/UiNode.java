// Stand-in for Compose's Modifier.Node: attach/detach, the node's coroutine scope and owner view.
package unnamed;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class UiNode {
    /** The node of the enclosing layout, walked by NodeTraversal.traverseAncestors. */
    public UiNode parent;
    public View view;
    public boolean isAttached;
    private CoroutineScope scope;

    /** Runs on the main thread, cancelled on detach. */
    public CoroutineScope coroutineScope() {
        if (this.scope == null) {
            this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate());
        }
        return this.scope;
    }

    public void attach(View view) {
        this.view = view;
        this.isAttached = true;
        onAttach();
    }

    public void detach() {
        onDetach();
        this.isAttached = false;
        if (this.scope != null) {
            CoroutineScopeKt.cancel(this.scope, null);
            this.scope = null;
        }
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }
}
