// Stand-in for the alignment lambda that Compose's Arrangement.spacedBy keeps (1 start, 2 centre).
package unnamed;

public final class SpacedAlignment {
    public SpacedAlignment(int kind) {
    }
}
