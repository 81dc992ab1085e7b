// Stand-in for a Compose state object created fresh for each default.
package unnamed;

public final class FreshState {
}
