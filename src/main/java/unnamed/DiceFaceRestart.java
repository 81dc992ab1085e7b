package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** DiceFace's restart block: runs DiceFace again with the same arguments (kind 0 or 1, same call). */
public final class DiceFaceRestart implements Function2 {
    public final Integer num;
    public final boolean z;
    public final int i;
    public final int i2;

    public DiceFaceRestart(Integer num, boolean z, int i, int i2, int kind) {
        this.num = num;
        this.z = z;
        this.i = i;
        this.i2 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        DiceComposables.DiceFace(num, z, (Composer) composer, i | 1, i2);
        return Unit.INSTANCE;
    }
}
