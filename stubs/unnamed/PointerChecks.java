// Stand-in for Compose's PointerInputChange helpers changedToUp and isOutOfBounds.
package unnamed;

public final class PointerChecks {
    private PointerChecks() {
    }

    public static boolean changedToUp(PointerChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    /** size is an IntSize (width high, height low); padding a packed float Size added on each side. */
    public static boolean isOutOfBounds(PointerChange change, long size, long padding) {
        float x = Offsets.x(change.position);
        float y = Offsets.y(change.position);
        float padX = Offsets.x(padding);
        float padY = Offsets.y(padding);
        return x < -padX || x > (int) (size >> 32) + padX || y < -padY || y > (int) size + padY;
    }
}
