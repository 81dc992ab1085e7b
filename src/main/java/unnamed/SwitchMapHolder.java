/*
 * Static table, built once at class load, that maps BinaryMode ordinals to 1-based case numbers.
 * Each store is wrapped in a catch of NoSuchFieldError, so a failed store leaves 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$BinaryMode;

    static {
        // The table is sized from BinaryMode.values(), so any ordinal beyond 1 maps to 0.
        int[] binaryMap = new int[BinaryMode.values().length];
        try {
            binaryMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            binaryMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] ternaryMap = new int[TernaryMode.values().length];
        try {
            ternaryMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ternaryMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ternaryMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$BinaryMode = binaryMap;
    }
}
