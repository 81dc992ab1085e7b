// Stand-in for a shared Compose value: a local's default value.
package unnamed;

public final class SharedDefault {
    public static final Object value = null;

    private SharedDefault() {
    }
}
