// Stand-in for the Compose scope type MatchSequenceIterator's second kind keeps.
package unnamed;

public interface IterationScope {
}
