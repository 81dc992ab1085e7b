// Stand-in for the Compose node KeyedNodeElement creates with its type and inspector.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KeyedNode extends UiNode {
    public KeyedNodeType type;
    public Function2 inspector;
}
