// Stand-in for Compose's currentValueOf and the node scope helpers (kotlinx's CoroutineScope() and cancel).
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** Nothing provides locals in the stand-in, so a local reads as its default. */
    public static Object currentValueOf(UiNode node, LocalKey local) {
        return local.defaultValue;
    }

    /** A scope over context, with a new Job added when context has none. */
    public static ContextScope createScope(CoroutineContext context) {
        return new ContextScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void cancelScope(ContextScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
