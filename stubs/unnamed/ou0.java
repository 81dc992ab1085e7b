// Stand-in for Compose's MutableFloatState.
package unnamed;

public final class ou0 {
    public ou0(float value) {
    }
}
