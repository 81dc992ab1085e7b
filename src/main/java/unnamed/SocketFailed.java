/*
 * Emitted when the current socket fails; no error detail is kept.
 */
package unnamed;

public final class SocketFailed implements SocketEvent {
}
