// Stand-in for Compose's Modifier companion: the empty modifier.
package unnamed;

public final class dm0 extends gm0 {
    public static final dm0 a = new dm0();

    private dm0() {
        super(null, null);
    }
}
