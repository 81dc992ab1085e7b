// Stand-in for Compose's ViewConfiguration.
package unnamed;

public final class TouchConfig {
    private final float touchSlop;
    private final long minTouchTargetSize;

    /** minTouchTargetSize is a DpSize packed as two floats (Offsets.pack). */
    public TouchConfig(float touchSlop, long minTouchTargetSize) {
        this.touchSlop = touchSlop;
        this.minTouchTargetSize = minTouchTargetSize;
    }

    public float touchSlop() {
        return this.touchSlop;
    }

    public long minTouchTargetSize() {
        return this.minTouchTargetSize;
    }
}
