// Stand-in for Compose's Modifier companion: the empty modifier.
package unnamed;

public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        // Prints as empty here, where Compose's empty Modifier prints as Modifier.
        super(null, null);
    }
}
