// Stand-in for the Compose source the second kind of MatchSequenceIterator starts from; n is its
// start position.
package unnamed;

public class na1 {
    public int n;
}
