// Stand-in for Compose's SemanticsModifierNode.
package unnamed;

public interface SemanticsHandler {
    void applySemantics(SemanticsConfig config);

    boolean shouldMergeDescendantSemantics();
}
