// Stand-in for a Compose composition local's default holder object.
package unnamed;

public final class DefaultHolder {
}
