// Stand-in for Compose's Arrangement.spacedBy(space, alignment).
package unnamed;

public final class qa {
    public final float space;
    public final c alignment;

    public qa(float space, c alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
