// Stand-in for Compose runtime's Applier.
package unnamed;

/**
 * Declares no methods here, unlike Compose's generic Applier, which inserts, moves and removes
 * nodes in a tree.
 */
public interface Applier {
}
