// Stand-in for Compose's size modifiers (SizeKt): fillMaxWidth and size.
package unnamed;

public final class ka1 {
    public static final gm0 a = dm0.a.then("fillMaxWidth");

    /** Modifier.size(dp) */
    public static final gm0 e(float size) {
        return dm0.a.then("size", size);
    }
}
