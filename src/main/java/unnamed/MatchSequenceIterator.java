/*
 * Splits a string into the ranges that lie between matches. For kind 0, computeNext asks the
 * sequence's getNextMatch function for the next (position, length) match starting at searchFrom.
 * It yields the range from matchStart up to that position. When no match remains it yields the
 * tail once and marks the end by setting searchFrom to -1. state caches the lookahead: -1 means
 * not yet computed, 1 means a value is ready, 0 means done. Because hasNext and next share this
 * cache, hasNext may be called any number of times between calls to next.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Kind 0 walks the DelimitedRangesSequence input piece by piece around each match. For kind 1, hasNext and next throw.
 */
public final class MatchSequenceIterator implements Iterator, KMappedMarker {
    public final int kind;
    public Object nextValue;
    public int state;
    public final Object source;
    public int matchStart;
    public int searchFrom;

    public MatchSequenceIterator(DelimitedRangesSequence source) {
        this.kind = 0;
        this.source = source;
        this.state = -1;
        // coerceIn(0, 0, length) is 0 for any input, so both cursors start at the beginning of the
        // input.
        this.searchFrom = this.matchStart = RangesKt.coerceIn(0, 0, ((String) source.input).length());
    }

    public MatchSequenceIterator(IterationSource source, int limit, IterationPredicate predicate, IterationScope scope) {
        this.kind = 1;
        this.nextValue = source;
        this.state = limit;
        this.source = scope;
        this.matchStart = source.start;
    }

    // Advances to the next match
    public void computeNext() {
        DelimitedRangesSequence source = (DelimitedRangesSequence) this.source;
        String input = (String) source.input;
        if (this.searchFrom < 0) {
            this.state = 0;
            this.nextValue = null;
            return;
        }
        if (this.searchFrom > input.length()) {
            // searchFrom passes the end only after an empty match at the very end. The tail then
            // runs from matchStart to length - 1.
            this.nextValue = new IntRange(this.matchStart, input.length() - 1);
            this.searchFrom = -1;
        } else {
            Pair match = (Pair) ((Function2) source.getNextMatch).invoke(input, this.searchFrom);
            if (match == null) {
                this.nextValue = new IntRange(this.matchStart, input.length() - 1);
                this.searchFrom = -1;
            } else {
                int matchPos = ((Number) match.getFirst()).intValue();
                int matchLen = ((Number) match.getSecond()).intValue();
                this.nextValue = RangesKt.until(this.matchStart, matchPos);
                this.matchStart = matchPos + matchLen;
                // An empty match moves searchFrom one position further, so the same spot is not
                // matched again. Example: on "a,b" with a one-char match at 1, the first range is
                // 0 until 1. matchStart and searchFrom then become 2, and the tail range is 2..2.
                this.searchFrom = this.matchStart + (matchLen == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    this.computeNext();
                }
                return this.state == 1;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                IntRange result = null;
                if (this.state == -1) {
                    this.computeNext();
                }
                // Calling this after the end runs Throws.noSuchElement() and returns null.
                if (this.state != 0) {
                    result = (IntRange) this.nextValue;
                    result.getClass();
                    this.nextValue = null;
                    this.state = -1;
                } else {
                    Throws.noSuchElement();
                }
                return result;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
