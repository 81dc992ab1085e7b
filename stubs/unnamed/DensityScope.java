// Stand-in for Compose's Density (roundToPx of a dp value).
package unnamed;

public interface DensityScope {
    int roundToPx(float dp);
}
