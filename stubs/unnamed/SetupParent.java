// Stand-in for the parent SetupBase keeps.
package unnamed;

public interface SetupParent {
}
