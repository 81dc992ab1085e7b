// Stand-in for kotlin.text's DelimitedRangesSequence: the input and the function that finds the next
// match (start, length) from an index, or null.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class xr {
    public final CharSequence b;
    public final Function2 c;

    public xr(CharSequence input, Function2 nextMatch) {
        this.b = input;
        this.c = nextMatch;
    }
}
