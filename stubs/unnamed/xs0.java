// Stand-in for Compose runtime's second operation set.
package unnamed;

public interface xs0 {
}
