// Stand-in for Compose's MutableState.
package unnamed;

public interface MutableValue {
    void setValue(Object value);
}
