// Stand-in for the alignment lambda that Compose's Arrangement.spacedBy keeps (1 start, 2 centre),
// and for the bundled library's shared throw helpers (the static methods).
package unnamed;

import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class c {
    public c(int kind) {
    }

    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void e(int value, int limit, String separator, String prefix) {
        throw new IllegalArgumentException(prefix + value + separator + limit);
    }

    public static void t(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void r() {
        throw new NoSuchElementException();
    }

    public static void o() {
        throw new NoWhenBranchMatchedException();
    }

    public static void d() {
        throw new KotlinNothingValueException();
    }
}
