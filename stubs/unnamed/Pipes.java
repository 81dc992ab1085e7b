// Stand-in for the library suspend function CoroutineStateMachine resumes; it completes at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Pipes {
    private Pipes() {
    }

    public static Object transfer(PipeFlow flow, PipeSource source, PipeSink sink, Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
