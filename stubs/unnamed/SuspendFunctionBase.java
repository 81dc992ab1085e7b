// Stand-in for the library base class that is built with a suspend function of two arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SuspendFunctionBase {
    public SuspendFunctionBase(Function2 block) {
    }
}
