/*
 * Reports a close started by the peer, carrying its close code.
 */
package unnamed;

public final class SocketClosed implements SocketEvent {
    public final int code;

    public SocketClosed(int code) {
        this.code = code;
    }
}
