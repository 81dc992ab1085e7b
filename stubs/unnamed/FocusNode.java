// Stand-in for Compose's FocusableNode.
package unnamed;

public final class FocusNode extends UiNode {
    public FocusNode(InteractionStream interactions, int focusability, BoundFunctionRef onFocusChange) {
    }

    public void updateInteractionSource(InteractionStream interactions) {
    }

    public void applySemantics(SemanticsConfig config) {
        // Always reports unfocused, whereas Compose's node reports its real focus state.
        config.set(SemanticsProps.focused, Boolean.FALSE);
    }
}
