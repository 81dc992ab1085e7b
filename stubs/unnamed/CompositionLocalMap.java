// Stand-in for Compose's CompositionLocalMap; no locals are provided here.
package unnamed;

public final class CompositionLocalMap {
    public static final CompositionLocalMap Empty = new CompositionLocalMap();
}
