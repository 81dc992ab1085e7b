// Stand-in for the collector kotlinx's distinctUntilChanged wraps around downstream: a value equal to the
// previous one is dropped.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class DistinctCollector implements FlowCollector {
    public final Ref.ObjectRef previous;
    public final FlowCollector downstream;

    /**
     * The flow is ignored, and values are compared by plain equality, with no key selector or
     * custom equivalence.
     */
    public DistinctCollector(DelegatingFlow flow, Ref.ObjectRef previous, FlowCollector downstream) {
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (this.previous.element != NullSurrogateKt.NULL && Intrinsics.areEqual(this.previous.element, value)) {
            return Unit.INSTANCE;
        }
        this.previous.element = value;
        return this.downstream.emit(value, continuation);
    }
}
