// Stand-in for the click node's small lambdas in Compose: kind 0 the observed-reads block, kind 1
// the semantics click action.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeCallback implements Function0 {
    public final PressGestureNode node;
    public final int kind;

    public NodeCallback(PressGestureNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 1) {
            this.node.onClick.invoke();
            return Boolean.TRUE;
        }
        // The stand-in's locals never change, so there is nothing to observe.
        return Unit.INSTANCE;
    }
}
