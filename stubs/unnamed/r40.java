// Stand-in for Compose runtime's operation argument container (d reads object slot i).
package unnamed;

public interface r40 {
    Object d(int index);
}
