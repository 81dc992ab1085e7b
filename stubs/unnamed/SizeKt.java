// Stand-in for Compose's size modifiers (SizeKt): fillMaxWidth and size.
package unnamed;

public final class SizeKt {
    public static final Modifier fillMaxWidth = ModifierCompanion.INSTANCE.then("fillMaxWidth");

    /** Modifier.size(dp) */
    public static final Modifier size(float size) {
        return ModifierCompanion.INSTANCE.then("size", size);
    }
}
