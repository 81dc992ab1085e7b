// Stand-in for a Compose composition local's fallback values object.
package unnamed;

public final class FallbackValues {
    public static final FallbackValues DEFAULT = new FallbackValues();
}
