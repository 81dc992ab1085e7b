// Stand-in for Compose's Composer.Companion: Empty, the value of a slot not yet remembered.
package unnamed;

public final class ml {
    public static final uu0 a = new uu0();
}
