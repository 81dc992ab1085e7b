// Stand-in for Compose's Composer.Companion: Empty, the value of a slot not yet remembered.
package unnamed;

public final class ComposerCompanion {
    public static final EmptySlot Empty = new EmptySlot();
}
