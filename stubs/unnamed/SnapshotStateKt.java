// Stand-in for Compose's StateFlow.collectAsState(): reads the value and has the composer note the read.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotStateKt {
    public static final State collectAsState(StateFlow flow, Composer composer) {
        // Reads the flow once; Compose keeps collecting and updates the State.
        Object value = flow.getValue();
        composer.reads.put(flow, value);
        return new State(value);
    }
}
