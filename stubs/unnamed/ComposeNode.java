// Stand-in for Compose's LayoutNode: one node of the composed tree, printed as indented text.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Unlike Compose's LayoutNode, a node here is never measured or placed; it only holds what the
 * printed tree and the lookups read.
 */
public final class ComposeNode {
    // Row, Column or Box from the measure policy; Text and TextField for those leaves
    public String kind = "Layout";
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public String text;
    public String label;
    public Function1 onValueChange;
    public ComposeNode parent;
    public final List<ComposeNode> children = new ArrayList<>();

    public final void add(ComposeNode child) {
        child.parent = this;
        children.add(child);
    }

    public final boolean isLeaf() {
        return children.isEmpty() && text == null && label == null && modifier.get("clickable") == null;
    }

    /** Depth-first search for a node whose text or label equals the given one. */
    public final ComposeNode find(String wanted) {
        if (wanted.equals(text) || wanted.equals(label)) {
            return this;
        }
        for (ComposeNode child : children) {
            ComposeNode found = child.find(wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * One line per node, children indented by two spaces. A node whose children are all plain
     * leaves (a row of dice dots) prints them on its own line, each as its background colour, or
     * "." when that is transparent.
     */
    public final void print(StringBuilder out, String indent) {
        out.append(indent).append(kind);
        if (label != null) {
            out.append(" [").append(label).append(']');
        }
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        out.append(modifier);
        boolean leaves = !children.isEmpty();
        for (ComposeNode child : children) {
            leaves &= child.isLeaf();
        }
        if (leaves) {
            out.append(':');
            for (ComposeNode child : children) {
                Object[] background = child.modifier.get("background");
                long color = background == null ? 0L : (Long) background[0];
                out.append(' ').append(color >>> 56 == 0 ? "." : Modifier.color(color));
            }
            out.append('\n');
            return;
        }
        out.append('\n');
        for (ComposeNode child : children) {
            child.print(out, indent + "  ");
        }
    }
}
