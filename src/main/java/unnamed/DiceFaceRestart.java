/*
 * Holds the arguments of one DiceFace call so that call can be run again later with the same face,
 * highlight flag and masks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** DiceFace's restart block: runs DiceFace again with the same arguments (kind 0 or 1, same call). */
public final class DiceFaceRestart implements Function2 {
    public final Integer faceValue;
    public final boolean highlight;
    public final int changed;
    public final int defaults;

    public DiceFaceRestart(Integer faceValue, boolean highlight, int changed, int defaults, int kind) {
        this.faceValue = faceValue;
        this.highlight = highlight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        // Or-ing 1 into changed sets bit 0, which makes the rerun execute rather than skip.
        DiceComposables.DiceFace(faceValue, highlight, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
