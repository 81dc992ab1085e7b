// Stand-in for Compose runtime's composeRuntimeError.
package unnamed;

public final class ComposerKt {
    private ComposerKt() {
    }

    /**
     * Compose throws ComposeRuntimeError, a subclass of IllegalStateException, with a longer
     * message; this stub throws a plain IllegalStateException.
     */
    public static void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error (" + message + ")");
    }
}
