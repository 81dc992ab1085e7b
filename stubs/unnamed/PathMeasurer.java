// Stand-in for Compose's AndroidPathMeasure, wrapping Android's PathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasurer {
    /**
     * Keeps nothing of measure.
     */
    public PathMeasurer(PathMeasure measure) {
    }
}
