// Stand-in for Compose's SemanticsProperties.
package unnamed;

public final class SemanticsProps {
    public static final String disabled = "Disabled";
    public static final String focused = "Focused";

    private SemanticsProps() {
    }
}
