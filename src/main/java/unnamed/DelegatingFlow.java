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
        // The holder starts at NullSurrogateKt.NULL and is shared with the DistinctCollector wrapper around downstream.
        Ref.ObjectRef previousValue = new Ref.ObjectRef();
        previousValue.element = NullSurrogateKt.NULL;
        DistinctCollector delegate = new DistinctCollector(this, previousValue, downstream);
        Object result = this.upstream.collect(delegate, continuation);
        // A suspended result passes through unchanged. Any other completion returns Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
