package unnamed;

public final class DelegatingFlow implements l00 {
    public final l00 upstream;

    public DelegatingFlow(l00 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object b(m00 downstream, bo continuation) {
        // The holder starts at cq.m and is shared with the vt wrapper around downstream.
        t11 emittedSomething = new t11();
        emittedSomething.h = cq.m;
        vt delegate = new vt(this, emittedSomething, downstream);
        Object result = this.upstream.b(delegate, continuation);
        // A suspended result passes through unchanged. Any other completion returns um1.a.
        return result == lp.COROUTINE_SUSPENDED ? result : um1.a;
    }
}
