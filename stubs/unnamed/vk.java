// Stand-in for the node setters of Compose's ComposeUiNode (SetModifier, SetMeasurePolicy, ...).
package unnamed;

public final class vk {
    public final int kind;

    public vk(int kind) {
        this.kind = kind;
    }

    /** Kind 0 sets the modifier, 2 the measure policy (and so the layout kind); 1 and 3 need nothing kept. */
    public final void apply(ComposeNode node, Object value) {
        if (kind == 0) {
            node.modifier = (gm0) value;
        } else if (kind == 2) {
            node.kind = value instanceof g41 ? "Row" : value instanceof jj ? "Column" : "Box";
        }
    }
}
