// Stand-in for Compose's size modifiers (SizeKt): fillMaxWidth and size.
package unnamed;

public final class SizeKt {
    public static final Modifier a = ModifierCompanion.a.then("fillMaxWidth");

    /** Modifier.size(dp) */
    public static final Modifier e(float size) {
        return ModifierCompanion.a.then("size", size);
    }
}
