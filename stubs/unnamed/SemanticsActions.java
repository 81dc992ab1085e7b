// Stand-in for Compose's SemanticsActions.
package unnamed;

public final class SemanticsActions {
    /**
     * A plain string here, where Compose uses a SemanticsPropertyKey.
     */
    public static final String onClick = "OnClick";

    private SemanticsActions() {
    }
}
