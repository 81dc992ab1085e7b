// Stand-in for a Compose theme value type.
package unnamed;

public final class ThemeValue {
}
