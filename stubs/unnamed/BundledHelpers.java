// Stand-in for the bundled library's shared string and hash helpers.
package unnamed;

public final class BundledHelpers {
    private BundledHelpers() {
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a generated hashCode: adds a boolean field's hash, then multiplies. */
    public static int addBooleanHash(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }
}
