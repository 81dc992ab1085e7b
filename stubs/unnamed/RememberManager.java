// Stand-in for Compose runtime's RememberManager (the remember-observer set).
package unnamed;

public interface RememberManager {
}
