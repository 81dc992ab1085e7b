// Stand-in for Compose's empty Modifier.
package unnamed;

public final class EmptyModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
