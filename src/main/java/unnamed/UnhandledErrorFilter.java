/*
 * Scope coroutine whose childCancelled always returns false, so it does not take on a failing
 * child's exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class UnhandledErrorFilter extends ScopeCoroutine {
    @Override public final boolean childCancelled(Throwable e) { return false; }
    public UnhandledErrorFilter(Continuation resumable, CoroutineContext context) { super(context, resumable); }
}
