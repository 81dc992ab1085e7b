// Stand-in for Compose's Color companion: White and Transparent.
package unnamed;

public final class ColorCompanion {
    public static final long c = 0xffffffffL << 32;
    public static final long f = 0L;
}
