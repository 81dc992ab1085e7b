// Stand-in for a Compose lambda class whose kind picks its body.
package unnamed;

public final class IndexedCallback {
    public IndexedCallback(int kind, Object argument) {
    }
}
