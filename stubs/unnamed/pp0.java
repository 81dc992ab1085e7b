// Stand-in for Compose runtime's remember-observer set.
package unnamed;

public interface pp0 {
}
