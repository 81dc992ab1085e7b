/*
 * Applies a die's animated spin and size to its graphics layer, reading both states each time the
 * block runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The graphics layer block of a die (kind 9): rotationZ and scale from the two animated states. */
public final class DieLayerBlock implements Function1 {
    public final State rotationZ;
    public final State scale;

    public DieLayerBlock(int kind, State rotationZ, State scale) {
        this.rotationZ = rotationZ;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        // One scale value goes to both axes, so the die grows and shrinks without stretching.
        float scaleValue = ((Number) scale.getValue()).floatValue();
        layer.rotationZ = ((Number) rotationZ.getValue()).floatValue();
        layer.scaleX = scaleValue;
        layer.scaleY = scaleValue;
        return Unit.INSTANCE;
    }
}
