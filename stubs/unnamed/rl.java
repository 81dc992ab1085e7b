// Stand-in for Compose runtime's composeRuntimeError.
package unnamed;

public final class rl {
    private rl() {
    }

    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error (" + message + ")");
    }
}
