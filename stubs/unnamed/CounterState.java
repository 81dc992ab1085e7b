// Stand-in for Compose's MutableIntState (mutableIntStateOf).
package unnamed;

public final class CounterState {
    public int value;

    public CounterState(int value) {
        this.value = value;
    }
}
