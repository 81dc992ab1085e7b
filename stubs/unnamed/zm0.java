// Stand-in for Compose runtime's anchor offset of movable content.
package unnamed;

public class zm0 {
}
