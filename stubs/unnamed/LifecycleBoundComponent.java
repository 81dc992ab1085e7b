// Stand-in for the androidx component that is enabled while its lifecycle is started (setEnabled)
// and disposed of (dispose) when it is destroyed.
package unnamed;

public interface LifecycleBoundComponent {
    void setEnabled(boolean enabled);

    void dispose();
}
