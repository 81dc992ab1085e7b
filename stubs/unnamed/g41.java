// Stand-in for Compose's Row measure policy.
package unnamed;

public final class g41 {
    public final qa arrangement;
    public final zc alignment;

    public g41(qa arrangement, zc alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
