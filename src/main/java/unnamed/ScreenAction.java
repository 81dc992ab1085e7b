/*
 * Turns each clickable control into one Function0 object: kind picks the RoomController call, and
 * arg carries the mode, player id or wild rule that kinds 5, 10 and 12 need. The object keeps no
 * state of its own, so one instance can be invoked any number of times.
 */
package unnamed;

import dev.ixdeza.yaodice.data.ClientMessage$AbortRound;
import dev.ixdeza.yaodice.data.ClientMessage$Reveal;
import dev.ixdeza.yaodice.data.ClientMessage$SkipPlayer;
import dev.ixdeza.yaodice.data.ClientMessage$StartRound;
import dev.ixdeza.yaodice.model.GameMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The onClick of a screen control: one RoomController handler per kind, arg where it takes one. */
public final class ScreenAction implements Function0 {
    public final RoomController controller;
    public final Object arg;
    public final int kind;

    public ScreenAction(RoomController controller, Object arg, int kind) {
        this.controller = controller;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 6, 9, 10 and 11 send a client message directly instead of calling a dedicated
        // handler.
        switch (kind) {
            case 0:
                controller.joinRoomByCode();
                break;
            case 1:
                controller.createRoom();
                break;
            case 2:
                controller.generateNickname();
                break;
            case 3:
                controller.submitNickname();
                break;
            case 4:
                controller.goHome();
                break;
            case 5:
                // For kinds 5, 10 and 12, arg must have the type cast here or invoke throws
                // ClassCastException; a null arg passes the cast.
                controller.setMode((GameMode) arg);
                break;
            case 6:
                controller.sendMessage(ClientMessage$StartRound.INSTANCE);
                break;
            case 7:
                controller.leaveRoom();
                break;
            case 8:
                controller.rollDice();
                break;
            case 9:
                controller.sendMessage(ClientMessage$Reveal.INSTANCE);
                break;
            case 10:
                controller.sendMessage(new ClientMessage$SkipPlayer((String) arg));
                break;
            case 11:
                controller.sendMessage(ClientMessage$AbortRound.INSTANCE);
                break;
            case 12:
                controller.setWild((WildRule) arg);
                break;
            default:
                // Kind 13 and every unlisted kind land here.
                controller.enterLobby();
                break;
        }
        // Function0 must return a value; Unit.INSTANCE is what a Kotlin () -> Unit caller expects.
        return Unit.INSTANCE;
    }
}
