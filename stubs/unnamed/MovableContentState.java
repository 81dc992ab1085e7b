// Stand-in for Compose runtime's MovableContentState.
package unnamed;

public class MovableContentState {
}
