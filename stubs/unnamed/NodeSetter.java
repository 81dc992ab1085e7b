// Stand-in for the node setters of Compose's ComposeUiNode (SetModifier, SetMeasurePolicy, ...).
package unnamed;

public final class NodeSetter {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    /** Kind 0 sets the modifier, 2 the measure policy (and so the layout kind); 1 and 3 need nothing kept. */
    public final void apply(ComposeNode node, Object value) {
        if (kind == 0) {
            node.modifier = (Modifier) value;
        } else if (kind == 2) {
            node.kind = value instanceof RowMeasurePolicy ? "Row" : value instanceof ColumnMeasurePolicy ? "Column" : "Box";
        }
    }
}
