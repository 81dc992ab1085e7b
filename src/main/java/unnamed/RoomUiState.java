/*
 * An immutable snapshot of everything the room screens show, held in RoomController.stateFlow. A
 * change never edits an instance: it builds a new one through copy, and writers swap it in with
 * compareAndSet, so a concurrent update is retried rather than lost. Only isHost is derived rather
 * than stored.
 */
package unnamed;

import dev.ixdeza.yaodice.model.GameMode;
import dev.ixdeza.yaodice.model.RoundState;

import java.util.List;
import java.util.Set;

/**
 * Everything the screens show, as one immutable value. copy takes a value for every field and a
 * mask: bit i set keeps field i + 1 of the given state, bit clear takes the passed value.
 */
public final class RoomUiState {
    public final Screen screen;
    public final String roomCodeInput;
    public final String nicknameInput;
    public final String error;
    public final String nicknameError;
    public final String toast;
    public final String statusText;
    public final boolean busy;
    public final boolean joiningByCode;
    public final boolean submittingNickname;
    public final String roomCode;
    public final String selfId;
    public final String hostId;
    public final String nickname;
    /**
     * Raw List and Set types: element types are not checked here, and the constructor stores each
     * collection as given, without copying.
     */
    public final List players;
    public final GameMode mode;
    public final List selectedPlayers;
    public final RoundState roundState;
    public final List myRoll;
    public final boolean hasRolled;
    public final boolean hasRevealed;
    public final boolean isParticipant;
    public final Set rolled;
    public final Set revealed;
    public final List roundResults;
    public final WildRule wildRule;

    /**
     * Stores every argument unchanged and checks none for null, so isHost relies on callers
     * supplying a non-null selfId.
     */
    public RoomUiState(Screen screen, String roomCodeInput, String nicknameInput, String error, String nicknameError, String toast, String statusText, boolean busy, boolean joiningByCode, boolean submittingNickname, String roomCode, String selfId, String hostId, String nickname, List players, GameMode mode, List selectedPlayers, RoundState roundState, List myRoll, boolean hasRolled, boolean hasRevealed, boolean isParticipant, Set rolled, Set revealed, List roundResults, WildRule wildRule) {
        this.screen = screen;
        this.roomCodeInput = roomCodeInput;
        this.nicknameInput = nicknameInput;
        this.error = error;
        this.nicknameError = nicknameError;
        this.toast = toast;
        this.statusText = statusText;
        this.busy = busy;
        this.joiningByCode = joiningByCode;
        this.submittingNickname = submittingNickname;
        this.roomCode = roomCode;
        this.selfId = selfId;
        this.hostId = hostId;
        this.nickname = nickname;
        this.players = players;
        this.mode = mode;
        this.selectedPlayers = selectedPlayers;
        this.roundState = roundState;
        this.myRoll = myRoll;
        this.hasRolled = hasRolled;
        this.hasRevealed = hasRevealed;
        this.isParticipant = isParticipant;
        this.rolled = rolled;
        this.revealed = revealed;
        this.roundResults = roundResults;
        this.wildRule = wildRule;
    }

    /**
     * Each field is chosen independently, so callers pass null or false for kept fields and those
     * arguments are ignored. For example mask 67108863 (2 to the 26th minus 1) keeps all 26 fields
     * and returns a copy with the same values; mask 0 takes every argument; mask 67108831 takes
     * only toast. Bits of value 67108864 and above are never read.
     */
    public static RoomUiState copy(RoomUiState state, Screen screen, String roomCodeInput, String nicknameInput, String error, String nicknameError, String toast, String statusText, boolean busy, boolean joiningByCode, boolean submittingNickname, String roomCode, String selfId, String hostId, String nickname, List players, GameMode mode, List selectedPlayers, RoundState roundState, List myRoll, boolean hasRolled, boolean hasRevealed, boolean isParticipant, Set rolled, Set revealed, List roundResults, WildRule wildRule, int mask) {
        return new RoomUiState((mask & 1) != 0 ? state.screen : screen,
                (mask & 2) != 0 ? state.roomCodeInput : roomCodeInput,
                (mask & 4) != 0 ? state.nicknameInput : nicknameInput,
                (mask & 8) != 0 ? state.error : error,
                (mask & 16) != 0 ? state.nicknameError : nicknameError,
                (mask & 32) != 0 ? state.toast : toast,
                (mask & 64) != 0 ? state.statusText : statusText,
                (mask & 128) != 0 ? state.busy : busy,
                (mask & 256) != 0 ? state.joiningByCode : joiningByCode,
                (mask & 512) != 0 ? state.submittingNickname : submittingNickname,
                (mask & 1024) != 0 ? state.roomCode : roomCode,
                (mask & 2048) != 0 ? state.selfId : selfId,
                (mask & 4096) != 0 ? state.hostId : hostId,
                (mask & 8192) != 0 ? state.nickname : nickname,
                (mask & 16384) != 0 ? state.players : players,
                (mask & 32768) != 0 ? state.mode : mode,
                (mask & 65536) != 0 ? state.selectedPlayers : selectedPlayers,
                (mask & 131072) != 0 ? state.roundState : roundState,
                (mask & 262144) != 0 ? state.myRoll : myRoll,
                (mask & 524288) != 0 ? state.hasRolled : hasRolled,
                (mask & 1048576) != 0 ? state.hasRevealed : hasRevealed,
                (mask & 2097152) != 0 ? state.isParticipant : isParticipant,
                (mask & 4194304) != 0 ? state.rolled : rolled,
                (mask & 8388608) != 0 ? state.revealed : revealed,
                (mask & 16777216) != 0 ? state.roundResults : roundResults,
                (mask & 33554432) != 0 ? state.wildRule : wildRule);
    }

    public boolean isHost() {
        // An empty selfId never counts as host, even when hostId is also empty; a null hostId
        // simply makes equals return false.
        return selfId.length() != 0 && selfId.equals(hostId);
    }
}
