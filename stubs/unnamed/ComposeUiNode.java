// Stand-in for ComposeUiNode's setters and the Alignment constants the code uses.
package unnamed;

public final class ComposeUiNode {
    /**
     * In Compose these setters are functions that store the value on the node; here each is a
     * NodeSetter built from a number.
     */
    public static final NodeSetter SetModifier = new NodeSetter(0);
    public static final NodeSetter SetResolvedCompositionLocals = new NodeSetter(1);
    public static final NodeSetter SetMeasurePolicy = new NodeSetter(2);
    public static final NodeSetter SetCompositeKeyHash = new NodeSetter(3);
    public static final Alignment faceContentAlignment = new Alignment();
    public static final Alignment dotRowAlignment = new Alignment();
    public static final Alignment diceRowAlignment = new Alignment();
    public static final Alignment columnAlignment = new Alignment();
}
