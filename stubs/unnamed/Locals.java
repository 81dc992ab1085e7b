// Stand-in for the Compose composition locals the click node reads.
package unnamed;

/**
 * Unlike Compose, the view configuration local here has a default.
 */
public final class Locals {
    /** Android's defaults: 8 px touch slop, 48 x 48 dp minimum touch target. */
    public static final LocalKey viewConfiguration = new LocalKey(new TouchConfig(8.0F, Offsets.pack(48.0F, 48.0F)));
    /** No click feedback unless provided. */
    public static final LocalKey feedback = new LocalKey(null);

    private Locals() {
    }
}
