// Stand-in for the Compose object a NodeKey's node points at.
package unnamed;

public class NodeTarget {
}
