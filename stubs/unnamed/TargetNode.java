// Stand-in for the Compose node NodeKey creates, holding its target.
package unnamed;

public final class TargetNode extends UiNode {
    public NodeTarget target;

    public TargetNode(NodeTarget target) {
        this.target = target;
    }
}
