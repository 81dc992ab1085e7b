// Stand-in for Compose's Box measure policy.
package unnamed;

public final class ml0 {
    public final zc alignment;
    public final boolean propagateMinConstraints;

    public ml0(zc alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
