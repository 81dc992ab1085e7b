package unnamed;

public enum RoomPhase {
    Lobby,
    Playing,
    Results
}
