// Stand-in for the holder of Compose's default theme value.
package unnamed;

public final class ThemeDefaults {
    public static final ThemeValue instance = new ThemeValue();

    private ThemeDefaults() {
    }
}
