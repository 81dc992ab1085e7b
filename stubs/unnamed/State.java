// Stand-in for Compose's State: holds one value.
package unnamed;

public final class State {
    private final Object value;

    public State(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }
}
