/*
 * Shifts a die vertically only; x is always 0 in the returned offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The offset block of a die: moves it down by the animated lift (negative lifts it), in px. */
public final class DieOffsetBlock implements Function1 {
    public final State offsetY;

    public DieOffsetBlock(State offsetY, int kind) {
        this.offsetY = offsetY;
    }

    /** Returns the packed IntOffset (x in the high 32 bits, y in the low). */
    @Override
    public final Object invoke(Object density) {
        int y = ((LayerScope) density).roundToPx(((Number) offsetY.getValue()).floatValue());
        // The mask keeps a negative y from spilling into the x half: y = -12 gives
        // 0x00000000FFFFFFF4.
        return (long) y & 0xffffffffL;
    }
}
