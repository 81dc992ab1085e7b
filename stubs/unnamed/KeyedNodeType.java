// Stand-in for the Compose value KeyedNodeElement carries as its type and hands to its node.
package unnamed;

public class KeyedNodeType {
}
