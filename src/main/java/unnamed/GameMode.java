package unnamed;

/** Who plays a round: everyone in the room, or only the players the host selected. */
public enum GameMode {
    All,
    Selected
}
