// Stand-in for Compose's MutableFloatState.
package unnamed;

public final class ou0 {
    public float value;

    public ou0(float value) {
        this.value = value;
    }
}
