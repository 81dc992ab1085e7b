// Stand-in for Compose's State: holds one value.
package unnamed;

public final class rc1 {
    private final Object value;

    public rc1(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }
}
