// Stand-in for the bundled library's shared throw helpers.
package unnamed;

import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class Throws {
    private Throws() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(int value, int limit, String separator, String prefix) {
        throw new IllegalArgumentException(prefix + value + separator + limit);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void nothingValue() {
        throw new KotlinNothingValueException();
    }
}
