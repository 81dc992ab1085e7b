// Stand-in for the sink type CoroutineStateMachine keeps between resumptions.
package unnamed;

public class PipeSink {
}
