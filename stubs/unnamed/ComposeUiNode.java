// Stand-in for ComposeUiNode's setters and the Alignment constants the code uses.
package unnamed;

public final class ComposeUiNode {
    public static final NodeSetter B = new NodeSetter(0);
    public static final NodeSetter C = new NodeSetter(1);
    public static final NodeSetter D = new NodeSetter(2);
    public static final NodeSetter E = new NodeSetter(3);
    public static final Alignment l = new Alignment();
    public static final Alignment q = new Alignment();
    public static final Alignment r = new Alignment();
    public static final Alignment s = new Alignment();
}
