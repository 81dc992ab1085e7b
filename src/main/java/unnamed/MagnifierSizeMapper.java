/*
 * Function1 with two kinds that share a density and a mutable state. Kind 0 takes a Function0 and
 * builds a magnifier element, wiring in a kind 1 mapper over the same density and state. Kind 1
 * takes a packed size, rounds each dimension with roundToPx, and writes the packed pixel size into
 * the state.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierSizeMapper implements Function1 {
    public final int kind;
    public final DensityScope density;
    public final MutableValue state;
    public MagnifierSizeMapper(DensityScope density, MutableValue state, int kind) { this.kind = kind; this.density = density; this.state = state; }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                Function0 sourceCenterProvider = (Function0) argument;
                IndexedCallback zoomScaleCallback = new IndexedCallback(14, sourceCenterProvider);
                MagnifierSizeMapper sizeMapper = new MagnifierSizeMapper(this.density, this.state, 1);
                // Throws on platforms without magnifier support before any factory is chosen. The
                // API 28 factory is used only when SDK_INT equals P exactly, and the other factory
                // is used for any later level.
                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                MagnifierFactory factory = Build.VERSION.SDK_INT == Build.VERSION_CODES.P ? Api28MagnifierFactory.INSTANCE : Api29MagnifierFactory.INSTANCE;
                return MagnifierSupport.isSupported() ? new MagnifierElement(zoomScaleCallback, sizeMapper, factory) : EmptyModifier.INSTANCE;
            default:
                SizeValue size = (SizeValue) argument;
                // Convert both packed dimensions to pixels and pack them again.
                int widthPx = this.density.roundToPx(Float.intBitsToFloat((int) (size.packed >> 32)));
                // Height goes in the low 32 bits, masked so a negative value cannot spill into the
                // high half, and width goes in the high 32. For example, if roundToPx yields 10
                // for width and 21 for height, sizePx is (10L << 32) | 21.
                long sizePx = this.density.roundToPx(Float.intBitsToFloat((int) (size.packed & 0xffffffffL))) & 0xffffffffL | (long) widthPx << 32;
                this.state.setValue(new IntSizeValue(sizePx));
                return Unit.INSTANCE;
        }
    }
}
