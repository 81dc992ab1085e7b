// Stand-in for the node an IndicationNodeFactory creates in Compose.
package unnamed;

public class ChildNode extends UiNode {
}
