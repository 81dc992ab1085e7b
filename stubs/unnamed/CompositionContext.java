// Stand-in for Compose runtime's CompositionContext (movableContentStateResolve looks up the state of
// movable content).
package unnamed;

public interface CompositionContext {
    void movableContentStateResolve(MovableContentStateReference reference);
}
