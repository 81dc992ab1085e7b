// Stand-in for Compose's shapes: CircleShape and RoundedCornerShape(dp).
package unnamed;

public final class y31 {
    public static final y31 a = new y31(-1.0F);
    public final float radius;

    private y31(float radius) {
        this.radius = radius;
    }

    /** RoundedCornerShape(radius) */
    public static final y31 a(float radius) {
        return new y31(radius);
    }

    @Override
    public String toString() {
        return radius < 0.0F ? "circle" : "rounded " + radius;
    }
}
