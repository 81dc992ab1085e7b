// Stand-in for kotlin's Function1 under the name the bundled pieces use; it is the real interface.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
}
