// Stand-in for Compose's RecomposeScope: d is the block that reruns the group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    public Function2 d;
}
