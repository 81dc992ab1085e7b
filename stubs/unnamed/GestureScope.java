// Stand-in for Compose's pointer-input scope a gesture is awaited in.
package unnamed;

public interface GestureScope {
}
