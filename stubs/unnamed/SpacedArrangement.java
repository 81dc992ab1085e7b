// Stand-in for Compose's Arrangement.spacedBy(space, alignment).
package unnamed;

public final class SpacedArrangement {
    public SpacedArrangement(float space, SpacedAlignment alignment) {
    }
}
