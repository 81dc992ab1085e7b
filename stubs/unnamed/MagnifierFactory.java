// Stand-in for Compose's PlatformMagnifierFactory.
package unnamed;

public interface MagnifierFactory {
}
