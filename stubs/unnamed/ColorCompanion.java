// Stand-in for Compose's Color companion: White and Transparent.
package unnamed;

public final class ColorCompanion {
    public static final long White = 0xffffffffL << 32;
    public static final long Transparent = 0L;
}
