// Stand-in for Compose's SemanticsPropertiesKt (its delegated-property table).
package unnamed;

public final class SemanticsSetters {
    public static final PropertyRef[] properties = new PropertyRef[0];

    private SemanticsSetters() {
    }
}
