/*
 * Owns one OkHttp WebSocket to a room and republishes its callbacks as SocketEvent values on
 * events. connect replaces any current socket and queues the first message, send writes only once
 * onOpen has run, and close detaches the socket before closing it. socket and open change only
 * under this object's monitor, which the listener also takes, so a callback cannot interleave with
 * a reconnect.
 */
package unnamed;

import dev.ixdeza.yaodice.data.ClientMessage;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The room's WebSocket. Only the current socket reports events, so a socket being closed for a
 * reconnect cannot disturb its successor.
 */
public final class ServerConnection {
    public final AppSettings settings = new AppSettings();
    /**
     * A read timeout of 0 disables it, so a socket that sits quiet between messages is not dropped
     * by the client.
     */
    public final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS).build();
    /** Collected for the controller's whole life (RoomTask kind 0), so no event finds it absent. */
    public final MutableSharedFlow<SocketEvent> events = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE,
            BufferOverflow.SUSPEND);
    /**
     * Set by connect before the handshake finishes; callbacks from any other socket instance are
     * ignored.
     */
    private WebSocket socket;
    /**
     * True only from onOpen of the current socket until its close or failure; send checks it
     * because socket is already set while the handshake runs.
     */
    private boolean open;

    /** Opens ws://.../rooms/{code}/ws and sends the Join or Reconnect message first. */
    public synchronized void connect(String roomCode, ClientMessage firstMessage) {
        close("Reconnecting", 1000);
        String url = settings.baseUrl.replaceFirst("^http", "ws") + "/rooms/" + roomCode + "/ws";
        WebSocket created = client.newWebSocket(new Request.Builder().url(url).build(), new Listener());
        socket = created;
        // OkHttp queues a message sent before the handshake, so the Join or Reconnect goes out
        // ahead of anything send writes later, which has to wait for open anyway.
        created.send(MessageCodec.encode(firstMessage));
    }

    /** False when no socket is open. */
    public synchronized boolean send(ClientMessage message) {
        WebSocket current = socket;
        return current != null && open && current.send(MessageCodec.encode(message));
    }

    public synchronized void close(String reason, int code) {
        WebSocket current = socket;
        socket = null;
        open = false;
        if (current != null) {
            current.close(code, reason);
        }
    }

    public static void close(ServerConnection connection) {
        connection.close("Closed", 1000);
    }

    public static void disconnect(ServerConnection connection) {
        connection.close("Disconnected", 1000);
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (ServerConnection.this) {
                if (webSocket == socket) {
                    open = true;
                    // Callbacks hold the lock and must not suspend, hence tryEmit; with the
                    // unlimited buffer it does not drop an event while a collector exists.
                    events.tryEmit(SocketEvents.OPEN);
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (ServerConnection.this) {
                if (webSocket == socket) {
                    events.tryEmit(new MessageReceived(MessageCodec.decode(text)));
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            synchronized (ServerConnection.this) {
                // Every closing socket, current or stale, answers the peer's close so the
                // handshake completes; null sends no reason text.
                webSocket.close(code, null);
                if (webSocket == socket) {
                    socket = null;
                    open = false;
                    events.tryEmit(new SocketClosed(code));
                }
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable error, Response response) {
            synchronized (ServerConnection.this) {
                if (webSocket == socket) {
                    socket = null;
                    open = false;
                    events.tryEmit(new SocketFailed());
                }
            }
        }
    }
}
