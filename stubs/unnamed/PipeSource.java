// Stand-in for the source type CoroutineStateMachine keeps between resumptions.
package unnamed;

public class PipeSource {
}
