package unnamed;

/** What the room's WebSocket reports: SocketEvents.OPEN, MessageReceived, SocketClosed, SocketFailed. */
public interface SocketEvent {
}
