// Stand-in for kotlin.text's DelimitedRangesSequence: the input and the function that finds the next
// match (start, length) from an index, or null.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelimitedRangesSequence {
    public final CharSequence input;
    public final Function2 getNextMatch;

    /**
     * Keeps no start index or limit and yields no ranges, unlike kotlin.text's sequence.
     */
    public DelimitedRangesSequence(CharSequence input, Function2 getNextMatch) {
        this.input = input;
        this.getNextMatch = getNextMatch;
    }
}
