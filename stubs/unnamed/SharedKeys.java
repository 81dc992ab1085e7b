// Stand-in for a shared Compose value: a local's default value.
package unnamed;

public final class SharedKeys {
    public static final Object defaultValue = null;

    private SharedKeys() {
    }
}
