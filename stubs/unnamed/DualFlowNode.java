// Stand-in for the Compose node DualFlowKey creates, holding both functions.
package unnamed;

public final class DualFlowNode extends UiNode {
    public UnaryFunction upstream;
    public UnaryFunction downstream;
}
