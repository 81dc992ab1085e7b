// Stand-in for Compose's TraversableNode (and the node's debug state name).
package unnamed;

public interface TraversableHandler {
    default Object traverseKey() {
        return getClass();
    }

    String currentState();
}
