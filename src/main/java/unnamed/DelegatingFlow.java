package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class DelegatingFlow implements Flow {
    public final Flow upstream;

    public DelegatingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        // The holder starts at cq.m and is shared with the vt wrapper around downstream.
        Ref.ObjectRef emittedSomething = new Ref.ObjectRef();
        emittedSomething.element = NullSurrogateKt.NULL;
        vt delegate = new vt(this, emittedSomething, downstream);
        Object result = this.upstream.collect(delegate, continuation);
        // A suspended result passes through unchanged. Any other completion returns um1.a.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
