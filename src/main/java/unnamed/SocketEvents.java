/*
 * One shared OPEN value, emitted when the current socket opens.
 */
package unnamed;

public enum SocketEvents implements SocketEvent {
    OPEN
}
