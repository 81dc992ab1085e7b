// Stand-in for Compose's IndirectTouchInputModifierNode.
package unnamed;

public interface IndirectInputHandler {
    void onIndirectInputEvent(IndirectEvent event, EventPass pass);

    void onCancelIndirectInput();
}
