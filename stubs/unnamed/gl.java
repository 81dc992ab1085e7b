// Stand-in for Compose's ComposeUiNode.Companion.
package unnamed;

public final class gl {
    public static final gl c_2 = new gl();
}
