// Stand-in for the holder of Compose's default resource resolver.
package unnamed;

public final class ResourceDefaults {
    public static final ResourceResolver resolver = new ResourceResolver();

    private ResourceDefaults() {
    }
}
