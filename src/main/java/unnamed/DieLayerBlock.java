package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The graphics layer block of a die (kind 9): rotation from the first state, scale from the second. */
public final class DieLayerBlock implements Function1 {
    public final State first;
    public final State second;

    public DieLayerBlock(int kind, State first, State second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        float scale = ((Number) second.getValue()).floatValue();
        layer.rotationZ = ((Number) first.getValue()).floatValue();
        layer.scaleX = scale;
        layer.scaleY = scale;
        return Unit.INSTANCE;
    }
}
