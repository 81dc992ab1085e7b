/*
 * Holds the state of a suspended Pipes.transfer call. The flow, source, sink, result and state
 * fields carry values between steps. On each resume, invokeSuspend stores the result, sets the
 * sign bit of state and calls transfer again with four nulls and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
    public PipeFlow flow;
    public PipeSource source;
    public PipeSink sink;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return Pipes.transfer(null, null, null, null, this);
    }

    public CoroutineStateMachine(Continuation continuation) {
        super(continuation);
    }
}
