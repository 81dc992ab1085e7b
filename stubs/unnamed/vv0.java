// Stand-in for Compose's CompositionLocalMap; no locals are provided here.
package unnamed;

public final class vv0 {
    public static final vv0 a = new vv0();
}
