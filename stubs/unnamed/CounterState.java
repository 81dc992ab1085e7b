// Stand-in for Compose's MutableIntState (mutableIntStateOf).
package unnamed;

public final class CounterState {
    /**
     * The value is dropped; Compose's mutableIntStateOf keeps it readable and writable.
     */
    public CounterState(int value) {
    }
}
