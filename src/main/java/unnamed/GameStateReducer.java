package unnamed;

import android.os.Build;
import android.view.View;

import dev.ixdeza.yaodice.data.ServerMessage;
import dev.ixdeza.yaodice.model.ParticipantInfo;
import dev.ixdeza.yaodice.model.PlayerInfo;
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
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Handles one event per call. kind picks the branch and sets what context and the argument must
 * be: 0 uses a TextInputSession, 1 a jb1 with an fc0 event, 2 a RoomController with a SocketEvent, and any
 * other kind a SliderHolder with a Number. Every branch returns unit except an unmatched socket
 * event.
 */
public final class GameStateReducer implements FlowCollector {
    public final int kind;
    public final Object context;

    public GameStateReducer(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.context;
        switch (i) {
            case 0: {
                TextInputSession handwritingTarget = (TextInputSession) obj;
                // The stylus handwriting call is only made on API 34 and above. On older devices
                // this branch does nothing and still returns unit.
                if (Build.VERSION.SDK_INT >= 34) {
                    handwritingTarget.o().startStylusHandwriting((View) handwritingTarget.h);
                }
                return unit;
            }
            case 1: {
                fc0 interaction = (fc0) object;
                jb1 interactions = (jb1) obj;
                // Three event types add the event itself. The other four remove the earlier event
                // they carry in their a field, so the collection keeps only events not yet matched
                // by a removal. Any other fc0 type leaves it unchanged.
                if (interaction instanceof HoverEnter) {
                    interactions.add(interaction);
                } else if (interaction instanceof HoverExit) {
                    interactions.remove(((HoverExit) interaction).a);
                } else if (interaction instanceof b10) {
                    interactions.add(interaction);
                } else if (interaction instanceof c10) {
                    interactions.remove(((c10) interaction).a);
                } else if (interaction instanceof PressEvent) {
                    interactions.add(interaction);
                } else if (interaction instanceof AltSourceWrapper) {
                    interactions.remove(((AltSourceWrapper) interaction).a);
                } else if (interaction instanceof PressCancel) {
                    interactions.remove(((PressCancel) interaction).a);
                }
                return unit;
            }
            case 2: {
                SocketEvent socketEvent = (SocketEvent) object;
                RoomController roomController = (RoomController) obj;
                MutableStateFlow stateFlowHolder = roomController.stateFlow;
                // Opening the socket ends the joining phase and drops any pending pingJob, so a
                // new connection starts with no leftover ping timer.
                if (Objects.equals(socketEvent, SocketEvents.OPEN)) {
                    roomController.joining = false;
                    roomController.connected = true;
                    Job job = roomController.pingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    roomController.pingJob = null;
                } else if (socketEvent instanceof MessageReceived) {
                    // Every incoming message cancels the pingJob, whatever its type.
                    Job job = roomController.pingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    roomController.pingJob = null;
                    ServerMessage serverMessage = ((MessageReceived) socketEvent).message;
                    String type = serverMessage.type;
                    String nickname = serverMessage.nickname;
                    List participants = serverMessage.participants;
                    List selectedPlayers = serverMessage.selectedPlayers;
                    GameMode mode = serverMessage.mode;
                    String hostId = serverMessage.hostId;
                    // nickname2 holds the message id. The player cases below match it against
                    // PlayerInfo.id and ignore the message when it is null.
                    String nickname2 = serverMessage.id;
                    Screen lobby = Screen.Lobby;
                    Screen game = Screen.Game;
                    List emptyList = CollectionsKt.emptyList();
                    // The case labels are String.hashCode values of the type names. Each case
                    // checks equals again because different strings can share a hash. An unknown
                    // type falls through to default and changes nothing.
                    switch (type.hashCode()) {
                        case -1767232816: {
                            if (!type.equals("round_started")) {
                                break;
                            }
                            roomController.resetRoundState();
                            // z is read once, before the updates below. When it is true, only the
                            // screen switches to Game and the lobbyReady path is skipped.
                            boolean z = ((RoomUiState) stateFlowHolder.getValue()).myRoll != null && !roomController.lobbyReady;
                            // A missing participant list becomes empty, which makes isParticipant
                            // false for this round.
                            if (participants == null) {
                                participants = emptyList;
                            }
                            String selfId = ((RoomUiState) stateFlowHolder.getValue()).selfId;
                            // The mode falls back to the one already in state when the message
                            // leaves it out. rolled and revealed start empty.
                            RoundState roundState = new RoundState(mode == null ? ((RoomUiState) stateFlowHolder.getValue()).mode : mode, participants, emptyList, emptyList, null, false, null);
                            Object value;
                            RoomUiState copy;
                            // Each update of this kind repeats until g returns true, and every
                            // pass rebuilds the copy from a fresh getValue(). A change made
                            // between the read and the write is therefore not overwritten.
                            do {
                                value = stateFlowHolder.getValue();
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
                                copy = RoomUiState.copy((RoomUiState) value, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, roundState, null, false, false, isParticipant, SetsKt.emptySet(), SetsKt.emptySet(), null, null, 50462719);
                            } while (!stateFlowHolder.compareAndSet(value, copy));
                            if (z) {
                                Object value2;
                                RoomUiState copy2;
                                do {
                                    value2 = stateFlowHolder.getValue();
                                    copy2 = RoomUiState.copy((RoomUiState) value2, game, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 67108862);
                                } while (!stateFlowHolder.compareAndSet(value2, copy2));
                                break;
                            }
                            // Only one of the three screen paths runs. A pending lobbyReady is
                            // consumed here, so it triggers enterGame once.
                            if (roomController.lobbyReady) {
                                roomController.lobbyReady = false;
                                roomController.enterGame();
                                break;
                            }
                            Object value3;
                            RoomUiState copy3;
                            do {
                                value3 = stateFlowHolder.getValue();
                                copy3 = RoomUiState.copy((RoomUiState) value3, game, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 50331646);
                            } while (!stateFlowHolder.compareAndSet(value3, copy3));
                            break;
                        }
                        case -1752704409: {
                            // Both id and nickname are required, because the new PlayerInfo and
                            // the toast use them.
                            if (!type.equals("player_joined") || nickname2 == null || nickname == null) {
                                break;
                            }
                            Object value4;
                            RoomUiState copy4;
                            do {
                                value4 = stateFlowHolder.getValue();
                                RoomUiState diceState = (RoomUiState) value4;
                                List players = diceState.players;
                                boolean present = false;
                                Iterator iterator = players.iterator();
                                while (iterator.hasNext()) {
                                    if (Objects.equals(((PlayerInfo) iterator.next()).id, nickname2)) {
                                        present = true;
                                        break;
                                    }
                                }
                                // A join for an id already in the list adds nothing, so repeated
                                // messages never duplicate a player. The hostId update and the
                                // toast still apply.
                                if (!present) {
                                    players = CollectionsKt.plus(players, new PlayerInfo(nickname2, nickname, true));
                                }
                                // hostId only changes when the message carries one.
                                copy4 = RoomUiState.copy(diceState, null, null, null, null, null, null, null, false, false, false, null, null, hostId == null ? diceState.hostId : hostId, null, players, null, null, null, null, false, false, false, null, null, null, null, 67088383);
                            } while (!stateFlowHolder.compareAndSet(value4, copy4));
                            roomController.showToast(nickname.concat(" 加入了房间"));
                            break;
                        }
                        case -1523583750: {
                            if (!type.equals("player_rolled") || nickname2 == null) {
                                break;
                            }
                            Object value5;
                            RoomUiState copy4;
                            do {
                                value5 = stateFlowHolder.getValue();
                                RoomUiState diceState = (RoomUiState) value5;
                                Set set = diceState.rolled;
                                // A new set is built instead of adding to diceState.rolled, so the
                                // state read in this pass keeps its set unchanged. Adding an id
                                // that is already present leaves the size as it was.
                                LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
                                linkedHashSet.addAll(set);
                                linkedHashSet.add(nickname2);
                                copy4 = RoomUiState.copy(diceState, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, linkedHashSet, null, null, null, 62914559);
                            } while (!stateFlowHolder.compareAndSet(value5, copy4));
                            break;
                        }
                        case -1299718696: {
                            if (!type.equals("player_reconnected") || nickname2 == null) {
                                break;
                            }
                            Object value6;
                            RoomUiState copy5;
                            do {
                                value6 = stateFlowHolder.getValue();
                                RoomUiState diceState2 = (RoomUiState) value6;
                                Iterable iterable = diceState2.players;
                                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                for (Object obj2 : iterable) {
                                    PlayerInfo playerInfo = (PlayerInfo) obj2;
                                    if (Objects.equals(playerInfo.id, nickname2)) {
                                        String s2;
                                        // A null or empty nickname keeps the stored name, and any
                                        // non-empty value replaces it.
                                        if (nickname != null) {
                                            s2 = nickname.length() > 0 ? nickname : null;
                                            if (s2 == null) {
                                                s2 = playerInfo.nickname;
                                            }
                                        } else {
                                            s2 = playerInfo.nickname;
                                        }
                                        // The flag set to true here is the same one that
                                        // player_left clears when it marks a player offline.
                                        playerInfo = PlayerInfo.copy(playerInfo, s2, true, 1);
                                    }
                                    arrayList.add(playerInfo);
                                }
                                copy5 = RoomUiState.copy(diceState2, null, null, null, null, null, null, null, false, false, false, null, null, hostId == null ? diceState2.hostId : hostId, null, arrayList, null, null, null, null, false, false, false, null, null, null, null, 67088383);
                            } while (!stateFlowHolder.compareAndSet(value6, copy5));
                            // The toast only needs a non-null nickname, so an empty one still
                            // shows it with a blank name.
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
                            // A missing reason falls back to a fixed text. After that the roll is
                            // cleared and the screen returns to Lobby.
                            roomController.showToast(reason == null ? "当前回合已取消" : reason);
                            roomController.clearRoll();
                            Object value8;
                            RoomUiState copy2;
                            do {
                                value8 = stateFlowHolder.getValue();
                                copy2 = RoomUiState.copy((RoomUiState) value8, lobby, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 50331646);
                            } while (!stateFlowHolder.compareAndSet(value8, copy2));
                            break;
                        }
                        case 3446776: {
                            // pong needs nothing more, because the pingJob was already cancelled
                            // above for every message.
                            type.equals("pong");
                            break;
                        }
                        case 96784904: {
                            if (!type.equals("error")) {
                                break;
                            }
                            Object value9;
                            RoomUiState copy6;
                            do {
                                value9 = stateFlowHolder.getValue();
                                // This first update runs for every error code, before the nickname
                                // check.
                                copy6 = RoomUiState.copy((RoomUiState) value9, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 67108351);
                            } while (!stateFlowHolder.compareAndSet(value9, copy6));
                            String code = serverMessage.code;
                            String message5 = serverMessage.message;
                            if (Objects.equals(code, "nickname_taken")) {
                                // stopped is set before the disconnect, so a later SocketClosed or
                                // SocketFailed event does not schedule a reconnect. Both handlers
                                // below check this flag.
                                roomController.stopped = true;
                                ServerConnection.disconnect(roomController.connection);
                                roomController.joining = false;
                                roomController.connected = false;
                                Object value11;
                                RoomUiState copy2;
                                do {
                                    value11 = stateFlowHolder.getValue();
                                    copy2 = RoomUiState.copy((RoomUiState) value11, Screen.Nickname, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 67108862);
                                } while (!stateFlowHolder.compareAndSet(value11, copy2));
                                // The server's message is used when present, otherwise a fixed
                                // default text.
                                String s3 = message5 == null ? "这个昵称已经在房间里了，请换一个" : message5;
                                Object value12;
                                RoomUiState copy3;
                                do {
                                    value12 = stateFlowHolder.getValue();
                                    copy3 = RoomUiState.copy((RoomUiState) value12, null, null, null, null, s3, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 67108847);
                                } while (!stateFlowHolder.compareAndSet(value12, copy3));
                                // Any running toastJob is cancelled before a new ReconnectLoop job
                                // on roomController.scope replaces it, so toastJob never holds
                                // more than one such job.
                                Job toastJob = roomController.toastJob;
                                if (toastJob != null) {
                                    toastJob.cancel(null);
                                }
                                roomController.toastJob = Coroutines.launch(roomController.scope, null, new RoomTask(roomController, null, 2), 3);
                                break;
                            }
                            // Every other error code only shows a toast, with a fixed text when
                            // the message has none.
                            roomController.showToast(message5 == null ? "操作失败，请重试" : message5);
                            break;
                        }
                        case 338050099: {
                            if (!type.equals("your_dice")) {
                                break;
                            }
                            List dice = serverMessage.dice;
                            // A your_dice message without dice changes nothing.
                            if (dice != null) {
                                roomController.diceResults = dice;
                                Object value13;
                                RoomUiState copy2;
                                do {
                                    value13 = stateFlowHolder.getValue();
                                    copy2 = RoomUiState.copy((RoomUiState) value13, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, true, false, false, null, null, null, null, 66584575);
                                } while (!stateFlowHolder.compareAndSet(value13, copy2));
                                boolean active = ((RollState) roomController.rollState.getValue()).rolling;
                                // With no roll active, the dice go straight into state and
                                // diceResults is cleared again. Otherwise the dice stay in
                                // diceResults until the roll finishes.
                                if (!active) {
                                    Object value14;
                                    RoomUiState copy10;
                                    do {
                                        value14 = stateFlowHolder.getValue();
                                        copy10 = RoomUiState.copy((RoomUiState) value14, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, dice, false, false, false, null, null, null, null, 66846719);
                                    } while (!stateFlowHolder.compareAndSet(value14, copy10));
                                    roomController.diceResults = null;
                                    break;
                                }
                                // Elapsed milliseconds come from the monotonic nanoTime clock. For
                                // example, 5_000_000_000 ns gives 5000, and minus a
                                // rollStartMillis of 3200 that is 1800. This is at least 1600, so
                                // finishRoll runs now. Below 1600 nothing happens here and
                                // diceResults is kept.
                                long currentTimeMillis = System.nanoTime() / 1000000L - roomController.rollStartMillis;
                                if (currentTimeMillis >= 1600L) {
                                    roomController.finishRoll();
                                }
                            }
                            break;
                        }
                        case 414480586: {
                            if (!type.equals("player_revealed") || nickname2 == null) {
                                break;
                            }
                            Object value14;
                            RoomUiState copy6;
                            do {
                                value14 = stateFlowHolder.getValue();
                                RoomUiState diceState4 = (RoomUiState) value14;
                                Set set2 = diceState4.revealed;
                                // This uses the same copy-then-add as player_rolled, so the
                                // previous revealed set is never changed in place.
                                LinkedHashSet linkedHashSet2 = new LinkedHashSet(MapsKt.mapCapacity(set2.size() + 1));
                                linkedHashSet2.addAll(set2);
                                linkedHashSet2.add(nickname2);
                                copy6 = RoomUiState.copy(diceState4, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, linkedHashSet2, null, null, 58720255);
                            } while (!stateFlowHolder.compareAndSet(value14, copy6));
                            break;
                        }
                        case 556884645: {
                            if (!type.equals("player_left") || nickname2 == null) {
                                break;
                            }
                            Object value15;
                            RoomUiState copy7;
                            do {
                                value15 = stateFlowHolder.getValue();
                                RoomUiState diceState5 = (RoomUiState) value15;
                                ArrayList iterable;
                                // Only an explicit TRUE removes the player. A null or false left
                                // value keeps them in the list.
                                if (Objects.equals(serverMessage.left, Boolean.TRUE)) {
                                    // the player is gone for good: drop them from the list
                                    Iterable iterable2 = diceState5.players;
                                    iterable = new ArrayList();
                                    for (Object element : iterable2) {
                                        if (!Objects.equals(((PlayerInfo) element).id, nickname2)) {
                                            iterable.add(element);
                                        }
                                    }
                                } else {
                                    // otherwise keep them and mark them as offline
                                    Iterable iterable2 = diceState5.players;
                                    iterable = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                                    for (Object obj2 : iterable2) {
                                        PlayerInfo playerInfo2 = (PlayerInfo) obj2;
                                        if (Objects.equals(playerInfo2.id, nickname2)) {
                                            playerInfo2 = PlayerInfo.copy(playerInfo2, null, false, 3);
                                        }
                                        iterable.add(playerInfo2);
                                    }
                                }
                                String s4 = hostId == null ? diceState5.hostId : hostId;
                                // In both cases the id is also removed from selectedPlayers, and
                                // hostId changes only when the message carries one.
                                Iterable iterable3 = diceState5.selectedPlayers;
                                ArrayList remaining = new ArrayList();
                                for (Object element : iterable3) {
                                    if (!Objects.equals((String) element, nickname2)) {
                                        remaining.add(element);
                                    }
                                }
                                copy7 = RoomUiState.copy(diceState5, null, null, null, null, null, null, null, false, false, false, null, null, s4, null, iterable, null, remaining, null, null, false, false, false, null, null, null, null, 67022847);
                            } while (!stateFlowHolder.compareAndSet(value15, copy7));
                            break;
                        }
                        case 783890386: {
                            if (!type.equals("player_skipped")) {
                                break;
                            }
                            RoundState roundState2 = ((RoomUiState) stateFlowHolder.getValue()).roundState;
                            // The round is updated only when the message has participants and a
                            // round already exists. The toast below is shown either way.
                            if (participants != null && roundState2 != null) {
                                String selfId = ((RoomUiState) stateFlowHolder.getValue()).selfId;
                                Object value16;
                                RoomUiState copy7;
                                do {
                                    value16 = stateFlowHolder.getValue();
                                    RoomUiState diceState6 = (RoomUiState) value16;
                                    GameMode mode2 = roundState2.mode;
                                    List rolled = roundState2.rolled;
                                    List revealed = roundState2.revealed;
                                    List yourDice = roundState2.yourDice;
                                    boolean allRevealed = roundState2.allRevealed;
                                    List allResults = roundState2.allResults;
                                    // Only the participant list is replaced. Mode, rolled,
                                    // revealed, own dice and results are kept from the current
                                    // round.
                                    RoundState roundState3 = new RoundState(mode2, participants, rolled, revealed, yourDice, allRevealed, allResults);
                                    boolean bl = false;
                                    if (!participants.isEmpty()) {
                                        Iterator iterator3 = participants.iterator();
                                        while (iterator3.hasNext()) {
                                            ParticipantInfo info = (ParticipantInfo) iterator3.next();
                                            if (Objects.equals(info.id, selfId)) {
                                                bl = true;
                                                break;
                                            }
                                        }
                                    }
                                    copy7 = RoomUiState.copy(diceState6, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, roundState3, null, false, false, bl, null, null, null, null, 64880639);
                                } while (!stateFlowHolder.compareAndSet(value16, copy7));
                            }
                            roomController.showToast("已跳过掉线玩家");
                            break;
                        }
                        case 1269913645: {
                            if (!type.equals("room_state")) {
                                break;
                            }
                            // reconnecting is captured before reconnectAttempts is reset to 0
                            // further down, so the reconnect toast still sees the old count.
                            boolean reconnecting = roomController.reconnectAttempts > 0;
                            roomController.resetRoundState();
                            String you = serverMessage.you;
                            List lastResults = serverMessage.lastResults;
                            String reconnectToken = serverMessage.reconnectToken;
                            String selfId = you == null ? ((RoomUiState) stateFlowHolder.getValue()).selfId : you;
                            // Here a missing hostId sets the host to an empty string, while the
                            // other messages keep the current host.
                            String host = hostId == null ? "" : hostId;
                            List players = serverMessage.players;
                            List playerList = players == null ? emptyList : players;
                            String code = serverMessage.roomCode;
                            String str = null;
                            // A null or empty roomCode in the message falls back to the
                            // controller's roomCode. The controller's value is only overwritten
                            // with a non-empty code.
                            if (code != null) {
                                if (code.length() > 0) {
                                    str = code;
                                }
                                if (str == null) {
                                    str = roomController.roomCode;
                                }
                            } else {
                                str = roomController.roomCode;
                            }
                            if (str.length() > 0) {
                                roomController.roomCode = str;
                            }
                            GameMode gameMode = serverMessage.gameMode;
                            // A missing game mode resets to Mode.All instead of keeping the
                            // current mode, and a missing selection becomes empty.
                            GameMode newMode = gameMode == null ? GameMode.All : gameMode;
                            List selected = selectedPlayers == null ? emptyList : selectedPlayers;
                            // An absent or empty token keeps the stored reconnectToken.
                            if (reconnectToken != null && reconnectToken.length() != 0) {
                                roomController.reconnectToken = reconnectToken;
                            }
                            Object value17;
                            RoomUiState diceState;
                            do {
                                value17 = stateFlowHolder.getValue();
                                diceState = RoomUiState.copy((RoomUiState) value17, null, null, null, null, null, null, null, false, false, false, str, selfId, host, null, playerList, newMode, selected, null, null, false, false, false, null, null, null, null, 66986303);
                            } while (!stateFlowHolder.compareAndSet(value17, diceState));
                            // saveSession runs only after the room fields and the token have been
                            // written.
                            roomController.saveSession();
                            roomController.reconnectAttempts = 0;
                            if (reconnecting) {
                                roomController.showToast("已重新连接");
                            }
                            RoundState roundState4 = serverMessage.round;
                            // With a round present, rolled and revealed become sets and the own
                            // flags come from them. For example, a selfId found in rolled but not
                            // in revealed sets only the first flag.
                            if (roundState4 != null) {
                                Set rolledSet = CollectionsKt.toSet(roundState4.rolled);
                                Set revSet = CollectionsKt.toSet(roundState4.revealed);
                                List roundParticipants = roundState4.participants;
                                boolean b5 = false;
                                if (!roundParticipants.isEmpty()) {
                                    Iterator iterator4 = roundParticipants.iterator();
                                    while (iterator4.hasNext()) {
                                        ParticipantInfo p = (ParticipantInfo) iterator4.next();
                                        if (Objects.equals(p.id, selfId)) {
                                            b5 = true;
                                            break;
                                        }
                                    }
                                }
                                Object value19;
                                RoomUiState diceState7;
                                do {
                                    value19 = stateFlowHolder.getValue();
                                    List yourDice = roundState4.yourDice;
                                    boolean contains = rolledSet.contains(selfId);
                                    boolean contains2 = revSet.contains(selfId);
                                    diceState7 = RoomUiState.copy((RoomUiState) value19, game, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, roundState4, yourDice, contains, contains2, b5, rolledSet, revSet, null, null, 50462718);
                                } while (!stateFlowHolder.compareAndSet(value19, diceState7));
                                // When everything is revealed and results are present, they are
                                // shown and the last update below is skipped.
                                if (roundState4.allRevealed) {
                                    List allResults = roundState4.allResults;
                                    if (allResults != null) {
                                        roomController.startGame(allResults);
                                        break;
                                    }
                                }
                                Object value22;
                                RoomUiState copy2;
                                do {
                                    value22 = stateFlowHolder.getValue();
                                    copy2 = RoomUiState.copy((RoomUiState) value22, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 50331647);
                                } while (!stateFlowHolder.compareAndSet(value22, copy2));
                                break;
                            }
                            // With no round, finished results open the Game screen and show
                            // lastResults. Anything else returns to Lobby.
                            if (serverMessage.phase == RoomPhase.Results && lastResults != null) {
                                Object value22;
                                RoomUiState copy2;
                                do {
                                    value22 = stateFlowHolder.getValue();
                                    copy2 = RoomUiState.copy((RoomUiState) value22, game, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 67108862);
                                } while (!stateFlowHolder.compareAndSet(value22, copy2));
                                roomController.startGame(lastResults);
                                break;
                            }
                            Object value22;
                            RoomUiState copy2;
                            do {
                                value22 = stateFlowHolder.getValue();
                                copy2 = RoomUiState.copy((RoomUiState) value22, lobby, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 50200574);
                            } while (!stateFlowHolder.compareAndSet(value22, copy2));
                            break;
                        }
                        case 2048389144: {
                            if (!type.equals("mode_changed")) {
                                break;
                            }
                            Object value24;
                            RoomUiState copy2;
                            do {
                                value24 = stateFlowHolder.getValue();
                                RoomUiState diceState9 = (RoomUiState) value24;
                                // A missing mode keeps the current one, but a missing selection
                                // clears selectedPlayers to the empty list.
                                copy2 = RoomUiState.copy(diceState9, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, mode == null ? diceState9.mode : mode, selectedPlayers == null ? emptyList : selectedPlayers, null, null, false, false, false, null, null, null, null, 67010559);
                            } while (!stateFlowHolder.compareAndSet(value24, copy2));
                            break;
                        }
                        default:
                            break;
                    }
                } else if (socketEvent instanceof SocketClosed) {
                    roomController.joining = false;
                    roomController.connected = false;
                    roomController.cancelJobs();
                    // A stopped controller never reconnects after a close. Code 1000 is the
                    // WebSocket normal closure code.
                    if (!roomController.stopped) {
                        int code2 = ((SocketClosed) socketEvent).code;
                        // these close codes end the session without a reconnect attempt
                        if (code2 != 1000 && code2 != 4001 && code2 != 4002) {
                            RoomController.scheduleReconnect(roomController);
                        } else {
                            Object value31;
                            RoomUiState copy2;
                            do {
                                value31 = stateFlowHolder.getValue();
                                copy2 = RoomUiState.copy((RoomUiState) value31, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 67108351);
                            } while (!stateFlowHolder.compareAndSet(value31, copy2));
                        }
                    }
                } else if (socketEvent instanceof SocketFailed) {
                    roomController.joining = false;
                    roomController.connected = false;
                    roomController.cancelJobs();
                    // A failure carries no close code, so every failure reconnects unless the
                    // controller is stopped.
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
                // Any kind other than 0, 1 or 2 expects a Number and sets it on the slider as a
                // float.
                float value32 = ((Number) object).floatValue();
                ((SliderHolder) obj).slider.setValue(value32);
                return unit;
            }
        }
    }
}
