// Stand-in for Compose's Composer: records the calls of one composition into a tree of ComposeNode.
package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Every composition starts from an empty slot table, so the composer is always inserting: each
 * changed() reports true, no group is skipped and rememberedValue() is always ComposerCompanion.Empty.
 */
public final class Composer {
    public final boolean inserting = true;
    public long compoundKeyHash;
    public final ComposeNode root = new ComposeNode();
    // The state flows read during this composition, with the value each one had.
    public final Map<StateFlow, Object> reads = new LinkedHashMap<>();
    private final ArrayDeque<ComposeNode> nodes = new ArrayDeque<>();
    private final ArrayDeque<Long> keys = new ArrayDeque<>();

    private void start(int key) {
        keys.push(compoundKeyHash);
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    private void end() {
        compoundKeyHash = keys.pop();
    }

    public final void startRestartGroup(int key) {
        start(key);
    }

    /** endRestartGroup: the scope whose block reruns this group. */
    public final RecomposeScope endRestartGroup() {
        // Always returns a new scope, whereas Compose returns null when the group read no state.
        end();
        return new RecomposeScope();
    }

    public final void startReplaceGroup(int key) {
        start(key);
    }

    public final void startReusableNode() {
        start(125);
    }

    /** createNode: the new node is the current node until end(true). */
    public final void createNode() {
        ComposeNode node = new ComposeNode();
        current().add(node);
        nodes.push(node);
    }

    /** useNode: nothing is reused here, so this creates the node as well. */
    public final void useNode() {
        createNode();
    }

    /** end: true ends the current node, false a replace group. */
    public final void end(boolean node) {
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
    public final boolean shouldExecute(int force, boolean changed) {
        return true;
    }

    public final void skipToGroupEnd() {
    }

    public final boolean changed(Object value) {
        return true;
    }

    public final boolean changed(boolean value) {
        return true;
    }

    public final boolean changed(int value) {
        return true;
    }

    public final Object rememberedValue() {
        return ComposerCompanion.Empty;
    }

    public final void updateRememberedValue(Object value) {
    }

    public final CompositionLocalMap getCurrentCompositionLocalMap() {
        // Compose returns the locals provided at this point; this stub always returns the empty
        // map.
        return CompositionLocalMap.Empty;
    }
}
