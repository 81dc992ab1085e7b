/*
 * Collects events whose meaning is fixed by kind at construction, and each kind changes its own
 * context object. The largest branch drives a room client. Socket open, received messages, close
 * and failure update the RoomController's flags and jobs and its MutableStateFlow of RoomUiState.
 * Each state write made here is a getValue, copy and compareAndSet loop, so every update is built
 * from the latest state. Messages are dispatched on their type string. Several types also call
 * back into the controller to show toasts, reset or start rounds, save the session or schedule
 * reconnects.
 */
package unnamed;

import android.os.Build;

import dev.ixdeza.yaodice.data.ServerMessage;
import dev.ixdeza.yaodice.model.GameMode;
import dev.ixdeza.yaodice.model.ParticipantInfo;
import dev.ixdeza.yaodice.model.PlayerInfo;
import dev.ixdeza.yaodice.model.RoomPhase;
import dev.ixdeza.yaodice.model.RoundState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Handles one event per call. kind picks the branch and sets what context and the argument must
 * be: 0 uses a TextInputSession, 1 a SnapshotStateList with an Interaction event, 2 a RoomController with a SocketEvent, and any
 * other kind a SliderHolder with a Number. Every branch returns unit except an unmatched socket
 * event.
 */
public final class GameStateReducer implements FlowCollector {
    /**
     * Set once per instance. emit switches on it and casts context and each event to the types
     * that branch expects, so a mismatch surfaces as a ClassCastException on the first emission.
     */
    public final int kind;
    /**
     * The single target shared by every emission. The field is final, so only the object's own
     * contents or fields are changed: the interaction list, the controller's flags and state flow,
     * or the slider value.
     */
    public final Object context;

    /**
     * Nothing here checks that context fits kind. A wrong pairing only fails later, when emit
     * casts it.
     */
    public GameStateReducer(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Handles the event synchronously and never uses the continuation. Every branch that completes
     * returns unit directly, and an unmatched socket event throws instead.
     */
    @Override
    public final Object emit(Object event, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object context = this.context;
        switch (kind) {
            case 0: {
                // The event value is not read in this branch, so any emission, whatever it
                // carries, triggers handwriting on the session's view.
                TextInputSession handwritingTarget = (TextInputSession) context;
                // startStylusHandwriting exists from API level 34 (UPSIDE_DOWN_CAKE). On older
                // devices the emission is ignored and unit is still returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    handwritingTarget.inputMethodManager().startStylusHandwriting(handwritingTarget.view);
                }
                return unit;
            }
            case 1: {
                Interaction interaction = (Interaction) event;
                SnapshotStateList interactions = (SnapshotStateList) context;
                // Three event types add the event itself. The other four remove the earlier event
                // they carry in their own field, so the collection keeps only events not yet matched
                // by a removal. Any other Interaction type leaves it unchanged.
                if (interaction instanceof HoverEnter) {
                    interactions.add(interaction);
                } else if (interaction instanceof HoverExit) {
                    // remove matches by equals. If the paired enter was never added or is already
                    // gone, the list stays unchanged. For example, adding enter h and then
                    // receiving exit(h) leaves the list as it was before h.
                    interactions.remove(((HoverExit) interaction).enter);
                } else if (interaction instanceof Focus) {
                    interactions.add(interaction);
                } else if (interaction instanceof Unfocus) {
                    interactions.remove(((Unfocus) interaction).focus);
                } else if (interaction instanceof PressEvent) {
                    interactions.add(interaction);
                } else if (interaction instanceof PressRelease) {
                    // Release and cancel both end the same press, so either one removes it. A
                    // cancel after a release finds nothing to remove.
                    interactions.remove(((PressRelease) interaction).press);
                } else if (interaction instanceof PressCancel) {
                    interactions.remove(((PressCancel) interaction).press);
                }
                return unit;
            }
            case 2: {
                SocketEvent socketEvent = (SocketEvent) event;
                RoomController roomController = (RoomController) context;
                // Each getValue on this flow is a snapshot that may be stale by the next write.
                // That is why every write below re-reads inside its own loop instead of reusing an
                // earlier read.
                MutableStateFlow stateFlow = roomController.stateFlow;
                // OPEN is compared by equals as one shared value, while the other socket events
                // are matched by type.
                if (Objects.equals(socketEvent, SocketEvents.OPEN)) {
                    // An open socket ends the joining phase and marks the controller connected.
                    // This event makes no change to the state flow.
                    roomController.joining = false;
                    roomController.connected = true;
                    // Any pending ping job is cancelled and the field is cleared, so the next
                    // check on pingJob finds null.
                    Job job = roomController.pingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    roomController.pingJob = null;
                } else if (socketEvent instanceof MessageReceived) {
                    // Every received message cancels and clears pingJob before its type is
                    // examined, whatever that type is. So even a pong, or a type no case knows,
                    // ends the pending ping job.
                    Job job = roomController.pingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    roomController.pingJob = null;
                    ServerMessage serverMessage = ((MessageReceived) socketEvent).message;
                    // These message fields are read once, up front. Each case below uses only the
                    // ones it needs and does its own null checks on them.
                    String type = serverMessage.type;
                    String nickname = serverMessage.nickname;
                    List participants = serverMessage.participants;
                    List selectedPlayers = serverMessage.selectedPlayers;
                    GameMode mode = serverMessage.mode;
                    String hostId = serverMessage.hostId;
                    // playerId holds the message id. The player cases below match it against
                    // PlayerInfo.id and ignore the message when it is null.
                    String playerId = serverMessage.id;
                    // The two screens and the empty list are fetched once and shared by several
                    // cases.
                    Screen lobby = Screen.Lobby;
                    Screen game = Screen.Game;
                    List emptyList = CollectionsKt.emptyList();
                    // A case is picked by the string's hash, and each case then confirms the exact
                    // text with equals. An unknown type, or one that only shares a hash, reaches
                    // break and changes nothing beyond the ping job cleared above.
                    switch (type.hashCode()) {
                        case -1767232816: {
                            if (!type.equals("round_started")) {
                                break;
                            }
                            // resetRoundState runs before straightToGame is computed. The myRoll
                            // it reads is therefore the value left after that reset.
                            roomController.resetRoundState();
                            // straightToGame is read once, before the updates below. When it is true, only the
                            // screen switches to Game and the lobbyReady path is skipped.
                            boolean straightToGame = ((RoomUiState) stateFlow.getValue()).myRoll != null && !roomController.lobbyReady;
                            // A missing participant list becomes empty, which leaves isParticipant
                            // false in the loop below.
                            if (participants == null) {
                                participants = emptyList;
                            }
                            // selfId is read once, outside the loop, so every retry matches
                            // participants against the same id.
                            String selfId = ((RoomUiState) stateFlow.getValue()).selfId;
                            // A missing mode keeps the current state's mode. The round starts with
                            // this message's participants, empty rolled and revealed lists, no
                            // dice, not all revealed, and no results.
                            RoundState roundState = new RoundState(mode == null ? ((RoomUiState) stateFlow.getValue()).mode : mode, participants, emptyList, emptyList, null, false, null);
                            Object current;
                            RoomUiState updated;
                            // Each update of this kind repeats until compareAndSet returns true, and every
                            // pass rebuilds the copy from a fresh getValue(). A change made
                            // between the read and the write is therefore not overwritten.
                            do {
                                current = stateFlow.getValue();
                                // isParticipant becomes true only when some participant id equals
                                // selfId. With a null selfId it matches only a participant whose
                                // id is also null, since Objects.equals treats two nulls as equal.
                                boolean isParticipant = false;
                                if (!participants.isEmpty()) {
                                    Iterator iterator = participants.iterator();
                                    while (iterator.hasNext()) {
                                        if (Objects.equals(((ParticipantInfo) iterator.next()).id, selfId)) {
                                            isParticipant = true;
                                            break;
                                        }
                                    }
                                }
                                // Writes the new round and the isParticipant flag, and clears the
                                // rolled and revealed sets to empty, all in one compare-and-set.
                                updated = RoomUiState.copy((RoomUiState) current, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, roundState, null, false, false, isParticipant, SetsKt.emptySet(), SetsKt.emptySet(), null, null, 50462719);
                            } while (!stateFlow.compareAndSet(current, updated));
                            if (straightToGame) {
                                Object current2;
                                RoomUiState updated2;
                                do {
                                    current2 = stateFlow.getValue();
                                    updated2 = RoomUiState.copy((RoomUiState) current2, game, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 67108862);
                                } while (!stateFlow.compareAndSet(current2, updated2));
                                break;
                            }
                            // lobbyReady is cleared before enterGame is called, so it applies to
                            // this one round_started only.
                            if (roomController.lobbyReady) {
                                roomController.lobbyReady = false;
                                roomController.enterGame();
                                break;
                            }
                            // Neither straightToGame nor lobbyReady applies: the screen moves to
                            // Game here directly, without going through enterGame.
                            Object current3;
                            RoomUiState updated3;
                            do {
                                current3 = stateFlow.getValue();
                                updated3 = RoomUiState.copy((RoomUiState) current3, game, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 50331646);
                            } while (!stateFlow.compareAndSet(current3, updated3));
                            break;
                        }
                        case -1752704409: {
                            // A join without an id or a nickname is ignored entirely, toast
                            // included.
                            if (!type.equals("player_joined") || playerId == null || nickname == null) {
                                break;
                            }
                            Object current;
                            RoomUiState updated;
                            do {
                                current = stateFlow.getValue();
                                RoomUiState state = (RoomUiState) current;
                                // The player is appended only when no entry already has this id,
                                // so a repeated player_joined leaves the list as it is.
                                // CollectionsKt.plus returns a new list rather than changing
                                // state.players.
                                List players = state.players;
                                boolean present = false;
                                Iterator iterator = players.iterator();
                                while (iterator.hasNext()) {
                                    if (Objects.equals(((PlayerInfo) iterator.next()).id, playerId)) {
                                        present = true;
                                        break;
                                    }
                                }
                                if (!present) {
                                    players = CollectionsKt.plus(players, new PlayerInfo(playerId, nickname, true));
                                }
                                // A missing hostId keeps the current host. Players and host are
                                // written in the same compare-and-set.
                                updated = RoomUiState.copy(state, null, null, null, null, null, null, null, false, false, false, null, null, hostId == null ? state.hostId : hostId, null, players, null, null, null, null, false, false, false, null, null, null, null, 67088383);
                            } while (!stateFlow.compareAndSet(current, updated));
                            // The join toast is shown after the loop, even when the player was
                            // already in the list.
                            roomController.showToast(nickname.concat(" 加入了房间"));
                            break;
                        }
                        case -1523583750: {
                            // A player_rolled without an id is dropped.
                            if (!type.equals("player_rolled") || playerId == null) {
                                break;
                            }
                            Object current;
                            RoomUiState updated;
                            do {
                                current = stateFlow.getValue();
                                RoomUiState state = (RoomUiState) current;
                                Set rolled = state.rolled;
                                // A new set is built instead of adding to state.rolled, so the
                                // state read in this pass keeps its set unchanged. Adding an id
                                // that is already present leaves the size as it was.
                                LinkedHashSet newRolled = new LinkedHashSet(MapsKt.mapCapacity(rolled.size() + 1));
                                newRolled.addAll(rolled);
                                newRolled.add(playerId);
                                updated = RoomUiState.copy(state, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, newRolled, null, null, null, 62914559);
                            } while (!stateFlow.compareAndSet(current, updated));
                            break;
                        }
                        case -1299718696: {
                            // A reconnect without an id is dropped, toast included.
                            if (!type.equals("player_reconnected") || playerId == null) {
                                break;
                            }
                            Object current;
                            RoomUiState updated;
                            do {
                                current = stateFlow.getValue();
                                RoomUiState state = (RoomUiState) current;
                                Iterable players = state.players;
                                // The list is rebuilt in order and only entries with a matching id
                                // are replaced. All other entries are kept as the same objects.
                                ArrayList updatedPlayers = new ArrayList(CollectionsKt.collectionSizeOrDefault(players, 10));
                                for (Object element : players) {
                                    PlayerInfo playerInfo = (PlayerInfo) element;
                                    if (Objects.equals(playerInfo.id, playerId)) {
                                        String name;
                                        // The name falls back to the stored nickname when the
                                        // message gives none or gives an empty one. For example,
                                        // "" keeps the old name, while "Bo" replaces it.
                                        if (nickname != null) {
                                            name = nickname.length() > 0 ? nickname : null;
                                            if (name == null) {
                                                name = playerInfo.nickname;
                                            }
                                        } else {
                                            name = playerInfo.nickname;
                                        }
                                        // A matching entry gets the chosen name and the flag true,
                                        // the same flag player_joined gives a new player.
                                        playerInfo = PlayerInfo.copy(playerInfo, name, true, 1);
                                    }
                                    updatedPlayers.add(playerInfo);
                                }
                                // As with a join, a missing hostId keeps the current host.
                                updated = RoomUiState.copy(state, null, null, null, null, null, null, null, false, false, false, null, null, hostId == null ? state.hostId : hostId, null, updatedPlayers, null, null, null, null, false, false, false, null, null, null, null, 67088383);
                            } while (!stateFlow.compareAndSet(current, updated));
                            // The toast needs a nickname. Without one it is skipped, although the
                            // player list was still updated.
                            if (nickname != null) {
                                roomController.showToast(nickname.concat(" 重新连接了"));
                            }
                            break;
                        }
                        case -1084214774: {
                            if (!type.equals("all_revealed")) {
                                break;
                            }
                            // The results are shown to everyone, participants included, when
                            // the message carries them.
                            roomController.clearRoll();
                            List rollResults = serverMessage.results;
                            // Without results, only the roll is cleared and the screen is left as
                            // it is.
                            if (rollResults != null) {
                                roomController.startGame(rollResults);
                            }
                            break;
                        }
                        case -1064825314: {
                            if (!type.equals("round_aborted")) {
                                break;
                            }
                            String reason = serverMessage.reason;
                            // A reason from the server replaces the default toast text when it is
                            // present.
                            roomController.showToast(reason == null ? "当前回合已取消" : reason);
                            roomController.clearRoll();
                            Object current;
                            RoomUiState updated;
                            do {
                                current = stateFlow.getValue();
                                // After the toast and clearRoll, the screen returns to Lobby.
                                updated = RoomUiState.copy((RoomUiState) current, lobby, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 50331646);
                            } while (!stateFlow.compareAndSet(current, updated));
                            break;
                        }
                        case 3446776: {
                            // A pong is recognised but changes nothing. Its only effect is the
                            // pingJob cancellation done above for every message.
                            type.equals("pong");
                            break;
                        }
                        case 96784904: {
                            if (!type.equals("error")) {
                                break;
                            }
                            Object current;
                            RoomUiState updated;
                            do {
                                current = stateFlow.getValue();
                                // This first update runs for every error, before the code is
                                // checked.
                                updated = RoomUiState.copy((RoomUiState) current, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 67108351);
                            } while (!stateFlow.compareAndSet(current, updated));
                            String errorCode = serverMessage.code;
                            String errorMessage = serverMessage.message;
                            // nickname_taken ends the session. stopped is set before the
                            // disconnect, so a later SocketClosed or SocketFailed handled here
                            // schedules no reconnect, because both check stopped first.
                            if (Objects.equals(errorCode, "nickname_taken")) {
                                roomController.stopped = true;
                                ServerConnection.disconnect(roomController.connection);
                                roomController.joining = false;
                                roomController.connected = false;
                                Object current2;
                                RoomUiState updated2;
                                do {
                                    current2 = stateFlow.getValue();
                                    // The screen goes back to Nickname so a different name can be
                                    // entered.
                                    updated2 = RoomUiState.copy((RoomUiState) current2, Screen.Nickname, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 67108862);
                                } while (!stateFlow.compareAndSet(current2, updated2));
                                // The server's message becomes the nickname error when present.
                                // Otherwise a fixed default text is used.
                                String nicknameError = errorMessage == null ? "这个昵称已经在房间里了，请换一个" : errorMessage;
                                Object current3;
                                RoomUiState updated3;
                                do {
                                    current3 = stateFlow.getValue();
                                    // A separate loop writes the nickname error after the screen
                                    // change, so the two updates are applied as two
                                    // compare-and-sets.
                                    updated3 = RoomUiState.copy((RoomUiState) current3, null, null, null, null, nicknameError, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 67108847);
                                } while (!stateFlow.compareAndSet(current3, updated3));
                                // Any running toastJob is cancelled before a new RoomTask job
                                // on roomController.scope replaces it, so toastJob never holds
                                // more than one such job.
                                Job toastJob = roomController.toastJob;
                                if (toastJob != null) {
                                    toastJob.cancel(null);
                                }
                                roomController.toastJob = BuildersKt.launch(roomController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomTask(roomController, null, 2));
                                break;
                            }
                            // Any other error code only shows a toast, with a fixed default text
                            // when the message is null.
                            roomController.showToast(errorMessage == null ? "操作失败，请重试" : errorMessage);
                            break;
                        }
                        case 338050099: {
                            if (!type.equals("your_dice")) {
                                break;
                            }
                            List dice = serverMessage.dice;
                            // A your_dice message without dice is ignored.
                            if (dice != null) {
                                // The dice are kept on the controller. In this code they are
                                // cleared again only on the path below where no roll is in
                                // progress.
                                roomController.diceResults = dice;
                                Object current;
                                RoomUiState updated;
                                do {
                                    current = stateFlow.getValue();
                                    // Marks the player as having rolled. This is the same flag
                                    // room_state fills from the rolled set.
                                    updated = RoomUiState.copy((RoomUiState) current, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, true, false, false, null, null, null, null, 66584575);
                                } while (!stateFlow.compareAndSet(current, updated));
                                // rollState is read after the dice are stored. When it reports no
                                // roll in progress, the dice go straight into the state and the
                                // stored copy is dropped.
                                boolean rolling = roomController.rollState.getValue().rolling;
                                if (!rolling) {
                                    Object current2;
                                    RoomUiState updated2;
                                    do {
                                        current2 = stateFlow.getValue();
                                        // The dice are written into the same slot that room_state
                                        // fills from round.yourDice.
                                        updated2 = RoomUiState.copy((RoomUiState) current2, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, dice, false, false, false, null, null, null, null, 66846719);
                                    } while (!stateFlow.compareAndSet(current2, updated2));
                                    roomController.diceResults = null;
                                    break;
                                }
                                // nanoTime divided by 1,000,000 gives milliseconds, and
                                // rollStartMillis is subtracted from it. For example, a start at
                                // 10,000 and dice arriving at 11,700 give 1,700, which is at least
                                // 1,600, so finishRoll runs now. Below 1,600 nothing more happens
                                // here, and the dice stay in diceResults.
                                long elapsedMillis = System.nanoTime() / 1000000L - roomController.rollStartMillis;
                                if (elapsedMillis >= 1600L) {
                                    roomController.finishRoll();
                                }
                            }
                            break;
                        }
                        case 414480586: {
                            // A player_revealed without an id is dropped.
                            if (!type.equals("player_revealed") || playerId == null) {
                                break;
                            }
                            Object current;
                            RoomUiState updated;
                            do {
                                current = stateFlow.getValue();
                                RoomUiState state = (RoomUiState) current;
                                Set revealed = state.revealed;
                                // As with rolled, a new set is built, so the state read in this
                                // pass keeps its set, and a repeated id leaves the size unchanged.
                                LinkedHashSet newRevealed = new LinkedHashSet(MapsKt.mapCapacity(revealed.size() + 1));
                                newRevealed.addAll(revealed);
                                newRevealed.add(playerId);
                                updated = RoomUiState.copy(state, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, newRevealed, null, null, 58720255);
                            } while (!stateFlow.compareAndSet(current, updated));
                            break;
                        }
                        case 556884645: {
                            // A player_left without an id is dropped.
                            if (!type.equals("player_left") || playerId == null) {
                                break;
                            }
                            Object current;
                            RoomUiState updated;
                            do {
                                current = stateFlow.getValue();
                                RoomUiState state = (RoomUiState) current;
                                ArrayList players;
                                // Comparing with Boolean.TRUE makes a null left count as not left.
                                // Such a player is kept and marked offline.
                                if (Objects.equals(serverMessage.left, Boolean.TRUE)) {
                                    // the player is gone for good: drop them from the list
                                    Iterable oldPlayers = state.players;
                                    players = new ArrayList();
                                    for (Object element : oldPlayers) {
                                        if (!Objects.equals(((PlayerInfo) element).id, playerId)) {
                                            players.add(element);
                                        }
                                    }
                                } else {
                                    // otherwise keep them and mark them as offline
                                    Iterable oldPlayers = state.players;
                                    players = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldPlayers, 10));
                                    for (Object element : oldPlayers) {
                                        PlayerInfo playerInfo = (PlayerInfo) element;
                                        if (Objects.equals(playerInfo.id, playerId)) {
                                            // A matching entry gets the flag false, the same flag
                                            // that joins and reconnects set to true.
                                            playerInfo = PlayerInfo.copy(playerInfo, null, false, 3);
                                        }
                                        players.add(playerInfo);
                                    }
                                }
                                // A missing hostId keeps the current host.
                                String host = hostId == null ? state.hostId : hostId;
                                // The player is removed from the selected list in both cases, so
                                // an offline player is no longer selected either.
                                Iterable selected = state.selectedPlayers;
                                ArrayList remaining = new ArrayList();
                                for (Object element : selected) {
                                    if (!Objects.equals((String) element, playerId)) {
                                        remaining.add(element);
                                    }
                                }
                                // Host, players and selection are written together in one
                                // compare-and-set.
                                updated = RoomUiState.copy(state, null, null, null, null, null, null, null, false, false, false, null, null, host, null, players, null, remaining, null, null, false, false, false, null, null, null, null, 67022847);
                            } while (!stateFlow.compareAndSet(current, updated));
                            break;
                        }
                        case 783890386: {
                            if (!type.equals("player_skipped")) {
                                break;
                            }
                            RoundState currentRound = ((RoomUiState) stateFlow.getValue()).roundState;
                            // The state changes only when the message has participants and the
                            // state already holds a round. The toast below is shown either way.
                            if (participants != null && currentRound != null) {
                                // selfId is read once, before the loop, as in round_started.
                                String selfId = ((RoomUiState) stateFlow.getValue()).selfId;
                                Object current;
                                RoomUiState updated;
                                do {
                                    current = stateFlow.getValue();
                                    RoomUiState state = (RoomUiState) current;
                                    // The new round copies every field of currentRound except the
                                    // participants, which come from the message. currentRound was
                                    // read before the loop, so a retry keeps those fields from
                                    // that earlier read, not from the fresh state.
                                    GameMode roundMode = currentRound.mode;
                                    List rolled = currentRound.rolled;
                                    List revealed = currentRound.revealed;
                                    List yourDice = currentRound.yourDice;
                                    boolean allRevealed = currentRound.allRevealed;
                                    List allResults = currentRound.allResults;
                                    RoundState newRound = new RoundState(roundMode, participants, rolled, revealed, yourDice, allRevealed, allResults);
                                    boolean isParticipant = false;
                                    if (!participants.isEmpty()) {
                                        Iterator iterator = participants.iterator();
                                        while (iterator.hasNext()) {
                                            ParticipantInfo info = (ParticipantInfo) iterator.next();
                                            if (Objects.equals(info.id, selfId)) {
                                                isParticipant = true;
                                                break;
                                            }
                                        }
                                    }
                                    // Writes the new round and the recomputed isParticipant flag.
                                    updated = RoomUiState.copy(state, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, newRound, null, false, false, isParticipant, null, null, null, null, 64880639);
                                } while (!stateFlow.compareAndSet(current, updated));
                            }
                            roomController.showToast("已跳过掉线玩家");
                            break;
                        }
                        case 1269913645: {
                            if (!type.equals("room_state")) {
                                break;
                            }
                            // reconnecting is captured before reconnectAttempts is reset below, so
                            // the toast reflects attempts made before this message.
                            boolean reconnecting = roomController.reconnectAttempts > 0;
                            // The round is reset before any state from this message is applied.
                            roomController.resetRoundState();
                            String you = serverMessage.you;
                            List lastResults = serverMessage.lastResults;
                            String reconnectToken = serverMessage.reconnectToken;
                            // A missing you keeps the current selfId. A missing hostId becomes an
                            // empty string here, unlike the other cases, which keep the current
                            // host.
                            String selfId = you == null ? ((RoomUiState) stateFlow.getValue()).selfId : you;
                            String host = hostId == null ? "" : hostId;
                            List players = serverMessage.players;
                            List playerList = players == null ? emptyList : players;
                            String sentCode = serverMessage.roomCode;
                            String roomCode = null;
                            // A non-empty sentCode wins. A null or empty one falls back to the
                            // controller's roomCode. For example, sentCode "" with a stored "ABCD"
                            // gives "ABCD".
                            if (sentCode != null) {
                                if (sentCode.length() > 0) {
                                    roomCode = sentCode;
                                }
                                if (roomCode == null) {
                                    roomCode = roomController.roomCode;
                                }
                            } else {
                                roomCode = roomController.roomCode;
                            }
                            // roomCode is used without a null check, so the controller's roomCode
                            // must be non-null when the message has no usable code. An empty
                            // result leaves the stored code unchanged.
                            if (roomCode.length() > 0) {
                                roomController.roomCode = roomCode;
                            }
                            GameMode gameMode = serverMessage.gameMode;
                            // A missing game mode resets to GameMode.All instead of keeping the
                            // current mode, and a missing selection becomes empty.
                            GameMode newMode = gameMode == null ? GameMode.All : gameMode;
                            List selected = selectedPlayers == null ? emptyList : selectedPlayers;
                            // An empty or missing token keeps the stored reconnect token.
                            if (reconnectToken != null && reconnectToken.length() != 0) {
                                roomController.reconnectToken = reconnectToken;
                            }
                            Object current;
                            RoomUiState updated;
                            do {
                                current = stateFlow.getValue();
                                // Room code, self id, host, players, mode and selection are
                                // written in one compare-and-set.
                                updated = RoomUiState.copy((RoomUiState) current, null, null, null, null, null, null, null, false, false, false, roomCode, selfId, host, null, playerList, newMode, selected, null, null, false, false, false, null, null, null, null, 66986303);
                            } while (!stateFlow.compareAndSet(current, updated));
                            // saveSession is called after the room code and token are stored on
                            // the controller and the state write above has succeeded.
                            roomController.saveSession();
                            roomController.reconnectAttempts = 0;
                            if (reconnecting) {
                                roomController.showToast("已重新连接");
                            }
                            // A round in the message takes priority. Without one, a Results phase
                            // with last results comes next, and otherwise the lobby.
                            RoundState round = serverMessage.round;
                            if (round != null) {
                                // The rolled and revealed lists become sets, so repeated ids
                                // collapse and the selfId checks below are simple lookups.
                                Set rolledSet = CollectionsKt.toSet(round.rolled);
                                Set revealedSet = CollectionsKt.toSet(round.revealed);
                                List roundParticipants = round.participants;
                                boolean isParticipant = false;
                                if (!roundParticipants.isEmpty()) {
                                    Iterator iterator = roundParticipants.iterator();
                                    while (iterator.hasNext()) {
                                        ParticipantInfo participant = (ParticipantInfo) iterator.next();
                                        if (Objects.equals(participant.id, selfId)) {
                                            isParticipant = true;
                                            break;
                                        }
                                    }
                                }
                                Object current2;
                                RoomUiState updated2;
                                do {
                                    current2 = stateFlow.getValue();
                                    List yourDice = round.yourDice;
                                    // hasRolled and hasRevealed tell whether selfId appears in
                                    // those sets. The update also sets the screen to Game and
                                    // writes the round and its dice.
                                    boolean hasRolled = rolledSet.contains(selfId);
                                    boolean hasRevealed = revealedSet.contains(selfId);
                                    updated2 = RoomUiState.copy((RoomUiState) current2, game, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, round, yourDice, hasRolled, hasRevealed, isParticipant, rolledSet, revealedSet, null, null, 50462718);
                                } while (!stateFlow.compareAndSet(current2, updated2));
                                // When everything is revealed and results exist, startGame takes
                                // over and the break skips the update below.
                                if (round.allRevealed) {
                                    List allResults = round.allResults;
                                    if (allResults != null) {
                                        roomController.startGame(allResults);
                                        break;
                                    }
                                }
                                // A round still in progress, or one revealed without results, ends
                                // with this further update.
                                Object current3;
                                RoomUiState updated3;
                                do {
                                    current3 = stateFlow.getValue();
                                    updated3 = RoomUiState.copy((RoomUiState) current3, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 50331647);
                                } while (!stateFlow.compareAndSet(current3, updated3));
                                break;
                            }
                            // The Results phase needs lastResults. Results without them falls
                            // through to the lobby update.
                            if (serverMessage.phase == RoomPhase.Results && lastResults != null) {
                                Object current3;
                                RoomUiState updated3;
                                do {
                                    current3 = stateFlow.getValue();
                                    // The screen switches to Game before startGame receives the
                                    // last results.
                                    updated3 = RoomUiState.copy((RoomUiState) current3, game, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 67108862);
                                } while (!stateFlow.compareAndSet(current3, updated3));
                                roomController.startGame(lastResults);
                                break;
                            }
                            Object current2;
                            RoomUiState updated2;
                            do {
                                current2 = stateFlow.getValue();
                                // With no round and no shown results, the screen returns to Lobby.
                                updated2 = RoomUiState.copy((RoomUiState) current2, lobby, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 50200574);
                            } while (!stateFlow.compareAndSet(current2, updated2));
                            break;
                        }
                        case 2048389144: {
                            if (!type.equals("mode_changed")) {
                                break;
                            }
                            Object current;
                            RoomUiState updated;
                            do {
                                current = stateFlow.getValue();
                                RoomUiState state = (RoomUiState) current;
                                // A missing mode keeps the current one, but a missing selection
                                // becomes empty.
                                updated = RoomUiState.copy(state, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, mode == null ? state.mode : mode, selectedPlayers == null ? emptyList : selectedPlayers, null, null, false, false, false, null, null, null, null, 67010559);
                            } while (!stateFlow.compareAndSet(current, updated));
                            break;
                        }
                        default:
                            break;
                    }
                } else if (socketEvent instanceof SocketClosed) {
                    // A close clears both flags and cancels the controller's jobs before deciding
                    // whether to reconnect.
                    roomController.joining = false;
                    roomController.connected = false;
                    roomController.cancelJobs();
                    // When stopped is set, as nickname_taken does, neither a reconnect nor a state
                    // change happens here.
                    if (!roomController.stopped) {
                        int closeCode = ((SocketClosed) socketEvent).code;
                        // these close codes end the session without a reconnect attempt
                        if (closeCode != 1000 && closeCode != 4001 && closeCode != 4002) {
                            // Any other close code, for example 1001 or 4003, schedules a
                            // reconnect.
                            RoomController.scheduleReconnect(roomController);
                        } else {
                            Object current;
                            RoomUiState updated;
                            do {
                                current = stateFlow.getValue();
                                // For codes 1000, 4001 and 4002, this state update is the only
                                // change.
                                updated = RoomUiState.copy((RoomUiState) current, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 67108351);
                            } while (!stateFlow.compareAndSet(current, updated));
                        }
                    }
                } else if (socketEvent instanceof SocketFailed) {
                    // A failure has no code to check. Unless stopped is set, it always schedules a
                    // reconnect after clearing the flags and jobs.
                    roomController.joining = false;
                    roomController.connected = false;
                    roomController.cancelJobs();
                    if (!roomController.stopped) {
                        RoomController.scheduleReconnect(roomController);
                    }
                } else {
                    // Any other SocketEvent subtype is treated as impossible.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            default: {
                // Any Number is accepted and converted to float. For example, an Integer 3 becomes
                // 3.0f before it reaches the slider.
                float sliderValue = ((Number) event).floatValue();
                ((SliderHolder) context).slider.setValue(sliderValue);
                return unit;
            }
        }
    }
}
