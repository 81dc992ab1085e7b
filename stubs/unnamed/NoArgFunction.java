// Stand-in for kotlin's Function0 under the name the bundled pieces use; it is the real interface.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
}
