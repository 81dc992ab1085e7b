// Stand-in for the flow type CoroutineStateMachine keeps between resumptions.
package unnamed;

public class PipeFlow {
}
