// Stand-in for Compose's font/resource resolver type.
package unnamed;

public final class ResourceResolver {
}
