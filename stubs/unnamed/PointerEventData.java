// Stand-in for Compose's PointerEvent.
// A tap on a PressGestureNode node (attached first with node.attach(view)), size = IntSize packed
// as (long) width << 32 | height:
//   node.onPointerEvent(new PointerEventData(1, List.of(new PointerChange(Offsets.pack(x, y), true, false))), EventPass.Main, size);
//   node.onPointerEvent(new PointerEventData(2, List.of(new PointerChange(Offsets.pack(x, y), false, true))), EventPass.Main, size);
// The up runs the node's onClick (its last constructor argument) when the node is active.
package unnamed;

import java.util.List;

public final class PointerEventData {
    /** Compose's PointerEventType: 1 press, 2 release, 3 move, 4 enter, 5 exit. */
    public final int type;
    public final List<PointerChange> changes;

    public PointerEventData(int type, List<PointerChange> changes) {
        this.type = type;
        this.changes = changes;
    }
}
