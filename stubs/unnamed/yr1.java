// Stand-in for the Compose node KeyedNodeElement creates (u = type, v = inspector).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class yr1 extends UiNode {
    public at u;
    public Function2 v;
}
