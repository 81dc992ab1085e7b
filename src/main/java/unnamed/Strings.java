/*
 * Joins three parts by string concatenation; a null value prints as null.
 */
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object value, String last) {
        return first + value + last;
    }
}
