// Stand-in for the delegate SetupBase keeps.
package unnamed;

public interface SetupDelegate {
}
