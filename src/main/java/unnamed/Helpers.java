/*
 * Folds fields into a running hash and joins text pieces for the data classes.
 */
package unnamed;

/** Steps of the data classes' hashCode and toString. */
public final class Helpers {
    private Helpers() {
    }

    public static int addStringHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int addBooleanHash(int hash, int factor, boolean value) {
        // Boolean.hashCode gives 1231 for true, so addBooleanHash(0, 31, true) is 38161.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
