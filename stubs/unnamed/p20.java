// Stand-in for Compose's FontWeight.
package unnamed;

public final class p20 {
    public static final p20 l = new p20();
}
