// Stand-in for the Compose source the second kind of MatchSequenceIterator starts from, with its
// start position.
package unnamed;

public class IterationSource {
    public int start;
}
