/*
 * The four screens RoomUiState.screen chooses among; ServerTask moves to Nickname.
 */
package unnamed;

public enum Screen {
    Home,
    Nickname,
    Lobby,
    Game
}
