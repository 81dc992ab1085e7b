package unnamed;

/**
 * Coroutine body that, each time it runs, schedules refresher.target on the DelayedOwner's
 * refresher with periodMillis.
 */
public final class DelayedRefresh extends ke1 implements m30 {
    public Object scope;
    public final long periodMillis;

    public DelayedRefresh(long periodMillis, bo continuation) {
        super(2, continuation);
        this.periodMillis = periodMillis;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Builds a new instance bound to the given DelayedOwner and runs it immediately with unit.
        DelayedRefresh delayedRefresh = (DelayedRefresh) n((bo) obj2, (DelayedOwner) obj);
        um1 unit = um1.a;
        delayedRefresh.p(unit);
        return unit;
    }

    @Override
    public final bo n(bo continuation, Object obj) {
        DelayedRefresh delayedRefresh = new DelayedRefresh(this.periodMillis, continuation);
        delayedRefresh.scope = obj;
        return delayedRefresh;
    }

    @Override
    public final Object p(Object obj) {
        hx.T(obj);
        Refresher refresher = ((DelayedOwner) this.scope).refresher;
        refresher.schedule(refresher.target, this.periodMillis, 1);
        return um1.a;
    }
}
