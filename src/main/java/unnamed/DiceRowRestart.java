/*
 * Keeps every argument of one DiceRow call, and invoke replays them into DiceRow with a composer
 * supplied at run time, so the row can be drawn again without its caller.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** DiceRow's restart block: runs DiceRow again with the same arguments. */
public final class DiceRowRestart implements Function2 {
    public final List dice;
    public final Modifier modifier;
    public final boolean highlight;
    public final List highlightValues;
    /**
     * Index of the raised die; GameScreen passes RollState.changedIndex, which defaults to -1.
     */
    public final int raisedIndex;
    public final int changed;
    /**
     * Defaults mask as the caller gave it; the idle and result rows pass 0x1c.
     */
    public final int defaults;

    public DiceRowRestart(List dice, Modifier modifier, boolean highlight, List highlightValues, int raisedIndex, int changed, int defaults) {
        this.dice = dice;
        this.modifier = modifier;
        this.highlight = highlight;
        this.highlightValues = highlightValues;
        this.raisedIndex = raisedIndex;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        // Bit 0 forces the group to run again.
        DiceComposables.DiceRow(dice, modifier, highlight, highlightValues, raisedIndex, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
