// Stand-in for Compose's traversal visitor: returns whether the walk goes on.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TraverseVisitor {
    public final Function1<Object, Boolean> callback;

    public TraverseVisitor(Function1<Object, Boolean> callback, int kind) {
        this.callback = callback;
    }

    public boolean visit(UiNode node) {
        return this.callback.invoke(node);
    }
}
