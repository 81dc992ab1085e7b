// Stand-in for a Compose UI node interface.
package unnamed;

public interface ReadObserver {
}
