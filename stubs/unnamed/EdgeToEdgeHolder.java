// Stand-in for the cached edge-to-edge implementation of androidx.activity's EdgeToEdge.
package unnamed;

public final class EdgeToEdgeHolder {
    public static EdgeToEdgeBase instance;
}
