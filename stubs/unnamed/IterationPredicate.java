// Stand-in for the Compose predicate type MatchSequenceIterator's second kind takes and does not keep.
package unnamed;

public interface IterationPredicate {
}
