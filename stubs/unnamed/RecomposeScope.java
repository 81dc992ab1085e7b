// Stand-in for Compose's RecomposeScope: block reruns the group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    public Function2 block;
}
