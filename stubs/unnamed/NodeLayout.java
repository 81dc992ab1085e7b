// Stand-in for Compose's LayoutNode, as far as the density that pointer input reads.
package unnamed;

public final class NodeLayout {
    public final Density density;

    public NodeLayout(Density density) {
        this.density = density;
    }

    public static final class Density {
        public final float density;

        public Density(float density) {
            this.density = density;
        }

        /** A DpSize to a Size in pixels, both packed as two floats (width high, height low). */
        public long toSize(long dpSize) {
            return Offsets.pack(Offsets.x(dpSize) * this.density, Offsets.y(dpSize) * this.density);
        }
    }
}
