// Stand-in for Compose's PointerInputModifierNode.
package unnamed;

public interface PointerInputHandler {
    /** size is the node's IntSize packed as (long) width << 32 | height. */
    void onPointerEvent(PointerEventData event, EventPass pass, long size);

    void onCancelPointerInput();
}
