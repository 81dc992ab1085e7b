// Stand-in for Compose's MutableFloatState.
package unnamed;

public final class MutableFloatState {
    /**
     * Keeps nothing of value, unlike Compose's state.
     */
    public MutableFloatState(float value) {
    }
}
