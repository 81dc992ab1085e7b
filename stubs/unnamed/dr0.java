// Stand-in for the androidx component that is enabled while its lifecycle is started (g) and
// disposed of (e) when it is destroyed.
package unnamed;

public interface dr0 {
    void g(boolean enabled);

    void e();
}
