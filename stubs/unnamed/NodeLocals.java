// Stand-in for Compose's currentValueOf.
package unnamed;

public final class NodeLocals {
    private NodeLocals() {
    }

    /** Nothing provides locals in the stand-in, so a local reads as its default. */
    public static Object currentValueOf(UiNode node, LocalKey local) {
        return local.defaultValue;
    }
}
