// Stand-in for Compose's FocusableNode.
package unnamed;

public final class FocusNode extends UiNode {
    public InteractionStream interactions;

    public FocusNode(InteractionStream interactions, int focusability, BoundFunctionRef onFocusChange) {
        this.interactions = interactions;
    }

    public void updateInteractionSource(InteractionStream interactions) {
        this.interactions = interactions;
    }

    public void applySemantics(SemanticsConfig config) {
        config.set(SemanticsProps.focused, Boolean.FALSE);
    }
}
