/*
 * Suspend lambda that, once bound to a DelayedOwner, asks that owner's refresher to schedule its
 * own target again after periodMillis. create makes a fresh copy with the owner bound. invoke
 * builds that copy and runs its body at once with unit. The body never suspends, so invoke always
 * returns unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DelayedRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object owner;
    public final long periodMillis;

    public DelayedRefresh(long periodMillis, Continuation continuation) {
        super(2, continuation);
        this.periodMillis = periodMillis;
    }

    @Override
    public final Object invoke(Object owner, Object continuation) {
        DelayedRefresh delayedRefresh = (DelayedRefresh) create((DelayedOwner) owner, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        delayedRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object owner, Continuation continuation) {
        DelayedRefresh delayedRefresh = new DelayedRefresh(this.periodMillis, continuation);
        delayedRefresh.owner = owner;
        return delayedRefresh;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the refresher is never rescheduled after a failure.
        ResultKt.throwOnFailure(result);
        Refresher refresher = ((DelayedOwner) this.owner).refresher;
        refresher.schedule(refresher.target, this.periodMillis, 1);
        return Unit.INSTANCE;
    }
}
