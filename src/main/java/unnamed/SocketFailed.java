package unnamed;

public final class SocketFailed implements SocketEvent {
    public final Throwable error;

    public SocketFailed(Throwable error) {
        this.error = error;
    }
}
