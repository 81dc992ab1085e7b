// Stand-in for Compose's scrollable-container marker node, found by traversing ancestors.
package unnamed;

public final class ContainerMarkerNode extends UiNode implements TraversableHandler {
    public static final Object TRAVERSE_KEY = "ContainerMarker";

    public ContainerMarkerNode(PressGestureNode owner) {
    }

    @Override
    public Object traverseKey() {
        return TRAVERSE_KEY;
    }

    @Override
    public String currentState() {
        return null;
    }
}
