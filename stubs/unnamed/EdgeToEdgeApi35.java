// Stand-in for androidx.activity's EdgeToEdgeApi35 (edge-to-edge is the default there; same settings).
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
