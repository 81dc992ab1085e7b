// Stand-in for the library base class that holds a suspend function of two arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SuspendFunctionBase {
    public final Function2 block;

    public SuspendFunctionBase(Function2 block) {
        this.block = block;
    }
}
