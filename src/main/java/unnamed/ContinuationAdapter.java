/*
 * Passes the given two-argument function unchanged to the SuspendFunctionBase constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContinuationAdapter extends SuspendFunctionBase {
    public ContinuationAdapter(Function2 suspendFunction2) {
        super(suspendFunction2);
    }
}
