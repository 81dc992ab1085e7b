// Stand-in for Compose's Composer: records the calls of one composition into a tree of ComposeNode.
package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Every composition starts from an empty slot table, so the composer is always inserting: each
 * changed() reports true, no group is skipped and rememberedValue() is always ComposerCompanion.a.
 */
public final class Composer {
    public final boolean R = true;
    public long S;
    public final ComposeNode root = new ComposeNode();
    // The state flows read during this composition, with the value each one had.
    public final Map<StateFlow, Object> reads = new LinkedHashMap<>();
    private final ArrayDeque<ComposeNode> nodes = new ArrayDeque<>();
    private final ArrayDeque<Long> keys = new ArrayDeque<>();

    private void start(int key) {
        keys.push(S);
        S = Long.rotateLeft(S, 3) ^ key;
    }

    private void end() {
        S = keys.pop();
    }

    /** startRestartGroup */
    public final void X(int key) {
        start(key);
    }

    /** endRestartGroup: the scope whose block reruns this group. */
    public final RecomposeScope s() {
        end();
        return new RecomposeScope();
    }

    /** startReplaceGroup */
    public final void W(int key) {
        start(key);
    }

    /** startReusableNode */
    public final void Y() {
        start(125);
    }

    /** createNode: the new node is the current node until q(true). */
    public final void k() {
        ComposeNode node = new ComposeNode();
        current().add(node);
        nodes.push(node);
    }

    /** useNode: nothing is reused here, so this creates the node as well. */
    public final void i0() {
        k();
    }

    /** end: true ends the current node, false a replace group. */
    public final void q(boolean node) {
        if (node) {
            nodes.pop();
        }
        end();
    }

    public final ComposeNode current() {
        ComposeNode node = nodes.peek();
        return node != null ? node : root;
    }

    /** shouldExecute: nothing is skipped. */
    public final boolean O(int force, boolean changed) {
        return true;
    }

    /** skipToGroupEnd */
    public final void R() {
    }

    public final boolean f(Object value) {
        return true;
    }

    public final boolean g(boolean value) {
        return true;
    }

    public final boolean d(int value) {
        return true;
    }

    /** rememberedValue */
    public final Object L() {
        return ComposerCompanion.a;
    }

    /** updateRememberedValue */
    public final void f0(Object value) {
    }

    /** currentCompositionLocalMap */
    public final CompositionLocalMap l() {
        return CompositionLocalMap.a;
    }
}
