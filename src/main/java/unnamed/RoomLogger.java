package unnamed;

/** The controller's logger; nothing writes to it yet. */
public final class RoomLogger {
}
