/*
 * Wraps one decoded ServerMessage as a socket event.
 */
package unnamed;

import dev.ixdeza.yaodice.data.ServerMessage;

public final class MessageReceived implements SocketEvent {
    public final ServerMessage message;

    public MessageReceived(ServerMessage message) {
        this.message = message;
    }
}
