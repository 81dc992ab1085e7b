// Stand-in for Compose's Column measure policy.
package unnamed;

public final class jj {
    public final qa arrangement;
    public final zc alignment;

    public jj(qa arrangement, zc alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
