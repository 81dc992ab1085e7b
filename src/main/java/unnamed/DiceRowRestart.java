package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** DiceRow's restart block: runs DiceRow again with the same arguments. */
public final class DiceRowRestart implements Function2 {
    public final List list;
    public final Modifier modifier;
    public final boolean z;
    public final List list2;
    public final int i;
    public final int i2;
    public final int i3;

    public DiceRowRestart(List list, Modifier modifier, boolean z, List list2, int i, int i2, int i3) {
        this.list = list;
        this.modifier = modifier;
        this.z = z;
        this.list2 = list2;
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 forces the group to run again.
        DiceComposables.DiceRow(list, modifier, z, list2, i, (Composer) composer, i2 | 1, i3);
        return Unit.INSTANCE;
    }
}
