// Stand-in for Compose's GraphicsLayerScope (a Density of 1): what offset and graphicsLayer blocks set.
package unnamed;

/**
 * Only three of Compose's layer properties are kept here.
 */
public final class LayerScope {
    public float rotationZ;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;

    public final int roundToPx(float dp) {
        return Math.round(dp);
    }

    @Override
    public String toString() {
        return "rotationZ=" + rotationZ + ", scaleX=" + scaleX + ", scaleY=" + scaleY;
    }
}
