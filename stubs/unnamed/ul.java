// Stand-in for Compose runtime's ControlledComposition (l = the call made with the movable content).
package unnamed;

public interface ul {
    void l(an0 content);
}
