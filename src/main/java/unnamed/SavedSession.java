/*
 * Groups three strings that travel together; the constructor stores them unchanged, so any of them
 * may be null or empty.
 */
package unnamed;

/** The room a restart returns to: its code, the nickname, and the token for a reconnect. */
public final class SavedSession {
    public final String roomCode;
    public final String nickname;
    public final String reconnectToken;

    public SavedSession(String roomCode, String nickname, String reconnectToken) {
        this.roomCode = roomCode;
        this.nickname = nickname;
        this.reconnectToken = reconnectToken;
    }
}
