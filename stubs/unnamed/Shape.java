// Stand-in for Compose's shapes: CircleShape and RoundedCornerShape(dp).
package unnamed;

public final class Shape {
    /**
     * A negative radius marks the circle; Compose's CircleShape is a 50 percent rounded shape.
     */
    public static final Shape CircleShape = new Shape(-1.0F);
    public final float radius;

    private Shape(float radius) {
        this.radius = radius;
    }

    public static final Shape RoundedCornerShape(float radius) {
        return new Shape(radius);
    }

    @Override
    public String toString() {
        return radius < 0.0F ? "circle" : "rounded " + radius;
    }
}
