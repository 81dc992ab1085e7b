// Stand-in for Compose's tap-gesture helpers: tells a first down, awaits a gesture.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TapGestures {
    private TapGestures() {
    }

    /** Awaits a gesture in the scope; without pointer input in this stand-in it completes at once. */
    public static Object awaitGesture(GestureScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** True when every change just went down (and, if asked, none is consumed). */
    public static boolean isFirstDown(PointerEventData event, boolean requireUnconsumed) {
        List<PointerChange> changes = event.changes;
        if (changes.isEmpty()) {
            return false;
        }
        for (PointerChange change : changes) {
            if (change.previousPressed || !change.pressed || requireUnconsumed && change.isConsumed()) {
                return false;
            }
        }
        return true;
    }
}
