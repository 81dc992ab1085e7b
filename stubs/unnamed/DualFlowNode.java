// Stand-in for the Compose node DualFlowKey creates, holding both functions.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DualFlowNode extends UiNode {
    public Function1 upstream;
    public Function1 downstream;
}
