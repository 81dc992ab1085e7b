// Stand-in for Compose's Arrangement.spacedBy(space, alignment).
package unnamed;

public final class qa {
    public qa(float space, c alignment) {
    }
}
