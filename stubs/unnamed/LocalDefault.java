// Stand-in for a Compose composition local default built with a kind.
package unnamed;

public final class LocalDefault {
    public LocalDefault(int kind) {
    }
}
