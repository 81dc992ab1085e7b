/*
 * Continuation state for a suspending gesture wait. On resume it stores the result, sets the sign
 * bit of label, and re-enters TapGestures.awaitGesture with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunState extends ContinuationImpl {
    public Object result;
    public int label;
    public GestureScope target;
    public SuspendRunState(Continuation completion) { super(completion); }
    @Override
    public final Object invokeSuspend(Object result) { this.result = result; this.label |= Integer.MIN_VALUE; Object next = TapGestures.awaitGesture(null, this); return next; }
}
