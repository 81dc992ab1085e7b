/*
 * Runs one client's session in a dice room. It restores or joins a room over a ServerConnection,
 * keeps the link alive with heartbeat and ping jobs, and retries with growing delays after
 * failures. Everything it does is mirrored into an immutable RoomUiState published through
 * stateFlow, with a separate RollState for the dice animation. Each state change is a
 * compare-and-set loop that rebuilds the state with RoomUiState.copy, so a concurrent write only
 * causes a retry. The joining, connected and stopped flags and reconnectJob keep joinRoom and
 * scheduleReconnect from overlapping. The room code, nickname and token are persisted by
 * saveSession, read back in the constructor and cleared by goHome and leaveRoom.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.VibrationEffect;

import dev.ixdeza.yaodice.data.ClientMessage;
import dev.ixdeza.yaodice.data.ClientMessage$Join;
import dev.ixdeza.yaodice.data.ClientMessage$Leave;
import dev.ixdeza.yaodice.data.ClientMessage$Ping;
import dev.ixdeza.yaodice.data.ClientMessage$Reconnect;
import dev.ixdeza.yaodice.data.ClientMessage$Roll;
import dev.ixdeza.yaodice.data.ClientMessage$SetMode;
import dev.ixdeza.yaodice.model.GameMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// State updates go through RoomUiState.copy; the last argument is a bit mask whose set bits
// keep the current value of the matching field, cleared bits take the passed argument.
public final class RoomController {
    /**
     * Final dice values held back while the roll animation runs; finishRoll moves them into field
     * 18 of the state and then sets this to null, and resetRoundState drops them.
     */
    public List diceResults;
    public boolean lobbyReady;
    /**
     * Set by goHome and leaveRoom and cleared by joinRoom; while it is true, scheduleReconnect
     * does nothing.
     */
    public boolean stopped;
    /**
     * Set at the start of a connect attempt in joinRoom; joinRoom, scheduleReconnect and the retry
     * path in sendMessage all refuse to start another attempt while it is true.
     */
    public boolean joining;
    public boolean connected;
    /**
     * Counts scheduled retries from 0 up to 10; it is the backoff exponent and the n in the n/10
     * status text, and only resetSession puts it back to 0.
     */
    public int reconnectAttempts;
    /**
     * Non-null while a delayed retry is pending, which blocks scheduleReconnect and sendMessage
     * from starting another; joinRoom and leaveRoom cancel it and set it to null.
     */
    public Job reconnectJob;
    /**
     * cancelJobs stops the heartbeat and ping jobs together; sendPing replaces pingJob on each
     * call.
     */
    public Job heartbeatJob;
    public Job pingJob;
    public Job toastJob;
    public Job errorJob;
    public Job rollJob;
    /**
     * Taken from System.nanoTime, so it measures elapsed time and is not a wall-clock time.
     */
    public long rollStartMillis;
    public final AppSettings settings;
    public final ServerConnection connection;
    public final PreferenceStore preferenceStore;
    public final FeedbackHub feedback;
    public final RoomLogger logger;
    public final CoroutineScope scope;
    /**
     * Only this class writes the mutable flow; uiState is a read-only view of the same flow for
     * observers.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;
    /**
     * Animation state kept apart from RoomUiState, so the frequent roll updates never go through
     * the large copy.
     */
    public final MutableStateFlow<RollState> rollState;
    public final StateFlow rollUiState;
    /**
     * An empty code means no room: joinRoom, saveSession and the retry in sendMessage then do
     * nothing.
     */
    public String roomCode;
    public String nickname;
    /**
     * Holds the last generated nickname, or is empty after applyNickname; submitNickname saves a
     * name as custom_nickname only when it differs from this, so an unchanged generated name is
     * not stored.
     */
    public String customNickname;
    /**
     * When non-empty, joinRoom sends Reconnect instead of Join; saveSession persists it and
     * resetSession sets it to null.
     */
    public String reconnectToken;

    public RoomController(AppSettings settings, ServerConnection connection, PreferenceStore preferenceStore,
            FeedbackHub feedback) {
        RoomLogger roomLogger = new RoomLogger();
        // The supervisor job keeps one failing child coroutine from cancelling the others, and the
        // immediate main dispatcher runs a launch at once when the caller is already on the main
        // thread.
        Job rootJob = SupervisorKt.SupervisorJob(null);
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(
                rootJob.plus(Dispatchers.getMain().getImmediate()));
        SavedSession restored = null;
        this.settings = settings;
        this.connection = connection;
        this.preferenceStore = preferenceStore;
        this.feedback = feedback;
        this.logger = roomLogger;
        this.scope = coroutineScope;
        GameMode mode = GameMode.All;
        WildRule wildRule = WildRule.Wild;
        Screen screen = Screen.Home;
        List emptyItems = CollectionsKt.emptyList();
        Set emptyEntries = SetsKt.emptySet();
        // Starts on the Home screen with empty strings, lists and sets, GameMode.All and
        // WildRule.Wild; resetSession later restores these same values for every field except the
        // screen.
        this.stateFlow = StateFlowKt.MutableStateFlow(new RoomUiState(screen, "", "", null, null, null, null, false, false, false,
                "", "", "", "", emptyItems, mode, emptyItems, null, null, false, false, false, emptyEntries,
                emptyEntries, null, wildRule));
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
        this.rollState = StateFlowKt.MutableStateFlow(new RollState());
        this.rollUiState = FlowKt.asStateFlow(this.rollState);
        this.roomCode = "";
        this.nickname = "";
        this.customNickname = "";
        int index = 0;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RoomTask(this, null, 0));
        SharedPreferences prefs = preferenceStore.prefs;
        String savedCode = prefs.getString("room_code", null);
        // Restore a saved session only when the stored room code is exactly four digits.
        restore: {
            if (savedCode != null) {
                if (savedCode.length() == 4) {
                    while (true) {
                        if (index >= savedCode.length()) {
                            // A missing nickname becomes the empty string, while a missing token
                            // stays null.
                            String savedNickname = prefs.getString("nickname", "");
                            String restoredName = savedNickname != null ? savedNickname : "";
                            String savedToken = prefs.getString("reconnect_token", null);
                            restored = new SavedSession(savedCode, restoredName, savedToken);
                            break restore;
                        }
                        if (!Character.isDigit(savedCode.charAt(index))) {
                            break;
                        }
                        index++;
                    }
                }
                // Reached for a stored code of the wrong length or one with a non-digit, for
                // example "12a4", where the check stops at index 2; the bad saved room is wiped. A
                // null code leaves the store untouched.
                preferenceStore.clearRoom();
            }
        }
        if (restored != null) {
            String restoredNick = restored.nickname;
            String restoredCode = restored.roomCode;
            String restoredToken = restored.reconnectToken;
            this.roomCode = restoredCode;
            this.nickname = restoredNick;
            this.reconnectToken = restoredToken;
            Object current;
            // Mask 67099647 leaves only bits 10 and 13 clear, so just the room code and nickname
            // fields take the restored values.
            do {
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current,
                    RoomUiState.copy((RoomUiState) current, null, null, null, null, null, null, null, false, false,
                    false, restoredCode, null, null, restoredNick, null, null, null, null, null, false, false, false,
                    null, null, null, null, 67099647)));
            // With a stored token the controller reconnects at once, showing attempt 1 of 10
            // through field 6, and skips the nickname screen.
            if (restoredToken != null && restoredToken.length() != 0) {
                Object reconnecting;
                do {
                    reconnecting = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(reconnecting,
                        RoomUiState.copy((RoomUiState) reconnecting, null, null, null, null, null, null,
                        "重新连接中... (1/10)", false, false, false, null, null, null, null, null, null, null, null,
                        null, false, false, false, null, null, null, null, 67108799)));
                joinRoom();
                return;
            }
            // Without a token the user must confirm a nickname first: applyNickname fills the
            // input, then mask 67108862 switches only field 0 to the Nickname screen.
            applyNickname();
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    RoomUiState.copy((RoomUiState) value, Screen.Nickname, null, null, null, null, null, null, false,
                    false, false, null, null, null, null, null, null, null, null, null, false, false, false, null,
                    null, null, null, 67108862))) {}
        }
    }

    /**
     * Does nothing once stopped, during a connect attempt, or while a retry is already pending, so
     * repeated failures cannot stack up retries.
     */
    public static void scheduleReconnect(RoomController controller) {
        MutableStateFlow stateFlow = controller.stateFlow;
        if (!controller.stopped && !controller.joining && controller.reconnectJob == null) {
            int attempts = controller.reconnectAttempts;
            // After ten attempts, mask 67108671 clears the status text (bit 6) and sets
            // busy (bit 7).
            if (attempts >= 10) {
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        RoomUiState.copy((RoomUiState) value, null, null, null, null, null, null, null, true, false,
                        false, null, null, null, null, null, null, null, null, null, false, false, false, null, null,
                        null, null, 67108671))) {}
            } else {
                // The delay uses the count from before the increment: attempts 0, 1 and 2 wait 1,
                // 2 and 4 seconds, attempt 4 waits 16 seconds, and from attempt 5 on the 32
                // seconds are capped to 30.
                controller.reconnectAttempts = attempts + 1;
                // Exponential backoff, capped at 30 seconds.
                long delay = Math.min(1000L * (1L << attempts), 30000L);
                // Mask 67108799 writes only field 6, the status text, with the incremented count,
                // so the first retry reads 1/10.
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        RoomUiState.copy((RoomUiState) value, null, null, null, null, null, null,
                        "重新连接中... (" + controller.reconnectAttempts + "/10)", false, false, false,
                        null, null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                        null, 67108799))) {}
                if (delay == 0L) {
                    controller.joinRoom();
                    return;
                }
                // The job stays in reconnectJob, which blocks further scheduling until joinRoom or
                // leaveRoom cancels and clears it.
                controller.reconnectJob = BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new TimedTask(delay, controller, null, 0));
            }
        }
    }

    public final void enterLobby() {
        feedback.click();
        // Any roll in progress is dropped before the screen changes, and lobbyReady starts over as
        // false.
        resetRoundState();
        this.lobbyReady = false;
        // Mask 131070 sets the Lobby screen and resets fields 17 to 25: fields 17, 18 and 24
        // become null, the flags 19 to 21 false, both sets empty and the wild rule Wild.
        Object current;
        Set emptyEntries;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current,
                RoomUiState.copy((RoomUiState) current, Screen.Lobby, null, null, null, null, null, null, false, false,
                false, null, null, null, null, null, null, null, null, null, false, false, false,
                emptyEntries = SetsKt.emptySet(), emptyEntries, null, WildRule.Wild, 131070)));
    }

    public final void goHome() {
        // stopped is set first so that no retry can be scheduled while the connection is being
        // torn down.
        stopped = true;
        ServerConnection.disconnect(connection);
        preferenceStore.clearRoom();
        // resetSession keeps the screen through its mask of 1, so the switch to Home needs its own
        // update.
        resetSession();
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                RoomUiState.copy((RoomUiState) value, Screen.Home, null, null, null, null, null, null, false, false,
                false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                null, 67108862))) {}
    }

    public final void clearRoll() {
        resetRoundState();
        // Mask 50462719 clears bits 17 to 23, so fields 17 and 18 become null, the flags 19 to 21
        // false and both sets empty, while the results in field 24 and the wild rule stay.
        Object value;
        Set emptyEntries;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                RoomUiState.copy((RoomUiState) value, null, null, null, null, null, null, null, false, false, false,
                null, null, null, null, null, null, null, null, null, false, false, false,
                emptyEntries = SetsKt.emptySet(), emptyEntries, null, null, 50462719))) {}
    }

    public final void submitNickname() {
        // Field 9 is set below while a submit is in flight, so a second tap is ignored.
        if (((RoomUiState) stateFlow.getValue()).submittingNickname) {
            return;
        }
        // The input is trimmed, then cut to at most 12 characters: "  abcdefghijklmno " becomes
        // "abcdefghijkl".
        String name = StringsKt.take(
                StringsKt.trim(((RoomUiState) stateFlow.getValue()).nicknameInput).toString(), 12);
        // An empty name is not submitted; a random one goes into the input instead, and the user
        // must submit again.
        if (name.length() == 0) {
            generateNickname();
            return;
        }
        if (!name.equals(customNickname)) {
            SharedPreferences.Editor editor = preferenceStore.prefs.edit();
            editor.putString("custom_nickname", name);
            editor.apply();
        }
        nickname = name;
        // Mask 67100143 sets field 4 to null, field 9 to true and field 13, the nickname, to the
        // name. saveSession reads that nickname, so this update must come before it.
        Object current;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current,
                RoomUiState.copy((RoomUiState) current, null, null, null, null, null, null, null, false, false, true,
                null, null, null, name, null, null, null, null, null, false, false, false, null, null, null, null,
                67100143)));
        saveSession();
        joinRoom();
    }

    public final void joinRoom() {
        // Runs only with a room code and with no attempt or live connection. Clearing stopped
        // turns automatic retries back on, and any pending retry is cancelled because this call
        // takes its place.
        if (roomCode.length() != 0 && !joining && !connected) {
            stopped = false;
            Job job = this.reconnectJob;
            if (job != null) {
                job.cancel(null);
            }
            this.reconnectJob = null;
            // Mask 67108735 resets the field 7 flag that scheduleReconnect sets after ten
            // failures, but keeps the status text.
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    RoomUiState.copy((RoomUiState) value, null, null, null, null, null, null, null, false, false,
                    false, null, null, null, null, null, null, null, null, null, false, false, false, null, null,
                    null, null, 67108735))) {}
            String token = this.reconnectToken;
            ClientMessage message;
            if (token != null && token.length() != 0) {
                // The nickname in the state comes first, and the nickname field is used when the
                // state's is empty.
                String stateName = ((RoomUiState) stateFlow.getValue()).nickname;
                String name = stateName.length() == 0 ? nickname : stateName;
                message = new ClientMessage$Reconnect(token, name);
            } else {
                String stateName = ((RoomUiState) stateFlow.getValue()).nickname;
                String name = stateName.length() == 0 ? nickname : stateName;
                message = new ClientMessage$Join(name);
            }
            // joining is set before connect, so calls made while the attempt is in progress are
            // turned away.
            joining = true;
            Object result;
            try {
                connection.connect(roomCode, message);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // A connect that throws becomes a Kotlin Result failure. joining must be cleared
            // before scheduleReconnect, which refuses to run while it is true.
            if (ResultUtils.exceptionOf(result) != null) {
                joining = false;
                scheduleReconnect(this);
                return;
            }
            // On success the old heartbeat and ping jobs are stopped before a new heartbeat task
            // is launched, so a second heartbeat is not left running. joining stays true, and
            // connected is not set here.
            cancelJobs();
            heartbeatJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ServerTask(this, null, 16));
        }
    }

    public final void enterGame() {
        // Acts only when round results exist. Mask 16777214 sets the Game screen, writes null into
        // field 24 and Wild into field 25, and leaves fields 1 to 23 as they are.
        if (((RoomUiState) stateFlow.getValue()).roundResults != null) {
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    RoomUiState.copy((RoomUiState) value, Screen.Game, null, null, null, null, null, null, false,
                    false, false, null, null, null, null, null, null, null, null, null, false, false, false, null,
                    null, null, WildRule.Wild, 16777214))) {}
            if (((RoomUiState) stateFlow.getValue()).isParticipant) {
                rollDice();
            }
        }
    }

    public final void finishRoll() {
        // The roll job is cancelled first. A second call is harmless because the job and
        // diceResults are already null by then.
        Job job = this.rollJob;
        if (job != null) {
            job.cancel(null);
        }
        this.rollJob = null;
        List results = diceResults;
        if (results != null) {
            // Mask 66846719 clears only bit 18, so the held results land in field 18 and are then
            // dropped here.
            Object current;
            do {
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current,
                    RoomUiState.copy((RoomUiState) current, null, null, null, null, null, null, null, false, false,
                    false, null, null, null, null, null, null, null, null, results, false, false, false, null, null,
                    null, null, 66846719)));
            diceResults = null;
        }
        rollState.setValue(RollState.copy(rollState.getValue(), null, 0, 6));
        Haptics haptics = feedback.haptics;
        // A single 35 ms pulse at amplitude 200, on the 1 to 255 scale, marks the end of the roll.
        VibrationEffect effect = VibrationEffect.createOneShot(35L, 200);
        haptics.vibrate(effect);
    }

    public final void generateNickname() {
        feedback.click();
        List prefixes = NicknameWords.prefixes;
        Random random = Random.Default;
        // One random prefix and one random suffix are joined; random throws if either list is
        // empty. The name is kept in customNickname so that submitNickname can tell it was
        // generated, and mask 67108859 writes it into field 2, the input.
        Object first = CollectionsKt.random(prefixes, random);
        Object second = CollectionsKt.random(NicknameWords.suffixes, random);
        String name = customNickname = "" + first + second;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                RoomUiState.copy((RoomUiState) value, null, null, name, null, null, null, null, false, false, false,
                null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null,
                67108859))) {}
    }

    public final void onHeartbeatTimeout() {
        // Ignored when neither connected nor joining, so repeated timeouts after a teardown do
        // nothing.
        if (!connected && !joining) {
            return;
        }
        cancelJobs();
        // Both flags are cleared before scheduleReconnect, which skips while joining is true. The
        // connection is closed with code 4000 first.
        joining = false;
        connected = false;
        connection.close("Heartbeat timeout", 4000);
        scheduleReconnect(this);
    }

    public final void joinRoomByCode() {
        // Field 8 marks a code join or room creation in flight; while it is set, this method and
        // createRoom both return at once.
        if (((RoomUiState) stateFlow.getValue()).joiningByCode) {
            return;
        }
        String code = StringsKt.trim(((RoomUiState) stateFlow.getValue()).roomCodeInput).toString();
        // Exactly four digits are accepted after trimming: " 0427 " passes, while "427" or "42a7"
        // falls through to the error.
        if (code.length() == 4) {
            int index = 0;
            while (true) {
                if (index >= code.length()) {
                    Object value;
                    // Mask 67108599 clears field 3, the error text, and sets field 8 before the
                    // server task starts with the code.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            RoomUiState.copy((RoomUiState) value, null, null, null, null, null, null, null, false,
                            true, false, null, null, null, null, null, null, null, null, null, false, false, false,
                            null, null, null, null, 67108599))) {}
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new ServerTask(this, code, null, 15));
                    return;
                }
                if (!Character.isDigit(code.charAt(index))) {
                    break;
                }
                index++;
            }
        }
        showError("请输入4位数字房间号");
    }

    /**
     * Like joinRoomByCode, but the server first makes a new room (POST /rooms); its code then
     * goes the same way as a typed one.
     */
    public final void createRoom() {
        if (((RoomUiState) stateFlow.getValue()).joiningByCode) {
            return;
        }
        // Uses the same field 8 guard and error clearing as a typed code, but the task is launched
        // without a code.
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                RoomUiState.copy((RoomUiState) value, null, null, null, null, null, null, null, false, true, false,
                null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null,
                67108599))) {}
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ServerTask(this, null, null, 17));
    }

    public final void leaveRoom() {
        // stopped is set, and the pending retry plus the heartbeat and ping jobs are cancelled,
        // before anything is closed, so no retry or heartbeat timeout can reopen the room
        // afterwards.
        stopped = true;
        Job job = this.reconnectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.reconnectJob = null;
        cancelJobs();
        Object value;
        // Mask 67108671 clears the status text and resets the field 7 flag to false.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                RoomUiState.copy((RoomUiState) value, null, null, null, null, null, null, null, false, false, false,
                null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null,
                67108671))) {}
        // Leave is sent only when a room code is known, but the connection is closed with code
        // 1000 either way.
        if (roomCode.length() > 0) {
            connection.send(ClientMessage$Leave.INSTANCE);
        }
        connection.close("Left room", 1000);
        preferenceStore.clearRoom();
        resetSession();
        Object home;
        while (!stateFlow.compareAndSet(home = stateFlow.getValue(),
                RoomUiState.copy((RoomUiState) home, Screen.Home, null, null, null, null, null, null, false, false,
                false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                null, 67108862))) {}
        // The toast is shown only after the screen has switched to Home.
        showToast("已离开房间");
    }

    public final void applyNickname() {
        // Takes the first non-blank choice among the state's nickname and the stored
        // custom_nickname; if there is neither, a random name is generated.
        String name = ((RoomUiState) stateFlow.getValue()).nickname;
        if (name.length() == 0) {
            SharedPreferences prefs = preferenceStore.prefs;
            name = null;
            String saved = prefs.getString("custom_nickname", null);
            if (saved != null && !StringsKt.isBlank(saved)) {
                name = saved;
            }
            if (name == null) {
                name = "";
            }
        }
        if (!StringsKt.isBlank(name)) {
            // customNickname is cleared so that submitNickname stores this name even when it is
            // submitted unchanged; mask 67108859 writes it into the input, field 2.
            this.customNickname = "";
            String chosen = name;
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    RoomUiState.copy((RoomUiState) value, null, null, chosen, null, null, null, null, false, false,
                    false, null, null, null, null, null, null, null, null, null, false, false, false, null, null,
                    null, null, 67108859))) {}
            return;
        }
        generateNickname();
    }

    public final void resetRoundState() {
        // Cancels the animation job, drops held results and puts a fresh RollState in place;
        // rollDice, clearRoll, enterLobby and resetSession rely on this.
        Job job = this.rollJob;
        if (job != null) {
            job.cancel(null);
        }
        this.rollJob = null;
        diceResults = null;
        rollState.setValue(new RollState());
    }

    public final void resetSession() {
        // Clears the in-memory session only; goHome and leaveRoom clear the stored preferences
        // themselves.
        resetRoundState();
        reconnectAttempts = 0;
        reconnectToken = null;
        this.lobbyReady = false;
        connected = false;
        joining = false;
        Object current;
        GameMode mode;
        WildRule wildRule;
        List emptyItems;
        Set emptyEntries;
        // Mask 1 keeps only field 0, so every field except the screen returns to the constructor's
        // initial values.
        do {
            current = stateFlow.getValue();
            mode = GameMode.All;
            wildRule = WildRule.Wild;
            emptyItems = CollectionsKt.emptyList();
            emptyEntries = SetsKt.emptySet();
        } while (!stateFlow.compareAndSet(current,
                RoomUiState.copy((RoomUiState) current, null, "", "", null, null, null, null, false, false, false, "",
                "", "", "", emptyItems, mode, emptyItems, null, null, false, false, false, emptyEntries, emptyEntries,
                null, wildRule, 1)));
    }

    public final void rollDice() {
        RoomUiState state = (RoomUiState) stateFlow.getValue();
        // Rolling needs no round results, a place in the round, and no roll made yet.
        if (state.roundResults == null && state.isParticipant && !state.hasRolled) {
            // The Roll message must be accepted before any local animation starts. If sending
            // fails, sendMessage handles reconnecting and the toast, and nothing changes here.
            if (!(rollState.getValue()).rolling && sendMessage(ClientMessage$Roll.INSTANCE)) {
                // An older roll job and stale results are cleared before the new roll begins.
                resetRoundState();
                // Dividing nanoTime by 1,000,000 gives monotonic milliseconds.
                rollStartMillis = System.nanoTime() / 1000000L;
                ArrayList values = new ArrayList<>(5);
                // Five random faces fill the dice while the animation runs.
                for (int i = 0; i < 5; i++) {
                    values.add(Integer.valueOf(Dice.roll()));
                }
                rollState.setValue(new RollState(true, values, 0));
                rollJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new RollTask(this, null));
                SoundPlayer player = feedback.sound;
                int soundId = player.soundId;
                // A sound id of 0 means nothing is loaded, so playback is skipped; otherwise it
                // plays at full volume on both channels, priority 1, with no loop and at normal
                // rate.
                if (soundId != 0) {
                    player.soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                }
                Haptics haptics = feedback.haptics;
                // Timings and amplitudes pair up: three pulses of 40, 30 and 30 ms at amplitudes
                // 200, 160 and 220, with 60 and 50 ms of silence between them; -1 plays the
                // pattern once.
                VibrationEffect effect = VibrationEffect.createWaveform(new long[]{0L, 40L, 60L, 30L, 50L, 30L},
                        new int[]{0, 200, 0, 160, 0, 220}, -1);
                haptics.vibrate(effect);
            }
        }
    }

    public final void saveSession() {
        // Without a room code nothing is written.
        if (this.roomCode.length() == 0) {
            return;
        }
        String code = this.roomCode;
        String name = ((RoomUiState) stateFlow.getValue()).nickname;
        if (name.length() == 0) {
            name = nickname;
        }
        // A null token passed to putString removes the key, so the constructor later reads no
        // token and falls back to the nickname screen.
        String token = this.reconnectToken;
        SharedPreferences.Editor editor = preferenceStore.prefs.edit();
        editor.putString("room_code", code);
        editor.putString("nickname", name);
        editor.putString("reconnect_token", token);
        // apply writes in the background, so the data may not be on disk yet when this returns.
        editor.apply();
    }

    public final boolean sendMessage(ClientMessage message) {
        // Returns true as soon as the connection accepts the message.
        if (connection.send(message)) {
            return true;
        }
        // After a failed send, a reconnect starts only if a room is known, no retry is pending and
        // no attempt is running. The status shows reconnectAttempts + 1 without changing the
        // counter.
        if (roomCode.length() > 0 && reconnectJob == null && !joining) {
            Object current;
            int attempt;
            do {
                current = stateFlow.getValue();
                attempt = reconnectAttempts + 1;
            } while (!stateFlow.compareAndSet(current,
                    RoomUiState.copy((RoomUiState) current, null, null, null, null, null, null,
                    "重新连接中... (" + attempt + "/10)", false, false, false, null, null, null, null, null, null,
                    null, null, null, false, false, false, null, null, null, null, 67108799)));
            joinRoom();
        }
        // Every failed send shows this toast and returns false, whether or not a reconnect
        // started.
        showToast("连接中，请稍后再试");
        return false;
    }

    public final void sendPing(long interval) {
        // A ping while disconnected counts as a heartbeat timeout.
        if (!connected) {
            onHeartbeatTimeout();
            return;
        }
        connection.send(ClientMessage$Ping.INSTANCE);
        // The previous ping job is cancelled before a new one carrying interval is launched, so
        // pingJob never refers to a stale job.
        Job job = this.pingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pingJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new TimedTask(interval, this, null, 1));
    }

    public final void setMode(GameMode mode) {
        // Only the host can change the mode; anyone else gets no click and no message.
        if (!((RoomUiState) stateFlow.getValue()).isHost()) {
            return;
        }
        feedback.click();
        Object current;
        RoomUiState updated;
        List emptyItems;
        // Mask 67010559 writes field 15, the mode, and empties field 16. The same empty list is
        // sent in SetMode after the local update.
        do {
            current = stateFlow.getValue();
            emptyItems = CollectionsKt.emptyList();
            updated = RoomUiState.copy((RoomUiState) current, null, null, null, null, null, null, null, false, false,
                    false, null, null, null, null, null, mode, emptyItems, null, null, false, false, false, null, null,
                    null, null, 67010559);
        } while (!stateFlow.compareAndSet(current, updated));
        sendMessage(new ClientMessage$SetMode(mode, emptyItems));
    }

    public final void setWild(WildRule wildRule) {
        // Acts only while round results exist and only when the rule actually changes, so picking
        // the current rule again gives no click. Mask 33554431 writes only field 25.
        if (((RoomUiState) stateFlow.getValue()).roundResults != null
                && ((RoomUiState) stateFlow.getValue()).wildRule != wildRule) {
            feedback.click();
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    RoomUiState.copy((RoomUiState) value, null, null, null, null, null, null, null, false, false,
                    false, null, null, null, null, null, null, null, null, null, false, false, false, null, null,
                    null, wildRule, 33554431))) {}
        }
    }

    public final void showError(String message) {
        // Mask 67108855 writes only field 3, the error text.
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                RoomUiState.copy((RoomUiState) value, null, null, null, message, null, null, null, false, false,
                false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                null, 67108855))) {}
        // Only one error job is kept: the previous one is cancelled before the job for this
        // message is launched.
        Job job = this.errorJob;
        if (job != null) {
            job.cancel(null);
        }
        this.errorJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RoomTask(this, null, 2));
    }

    public final void startGame(List results) {
        // Mask 16777214 sets the Game screen, stores the results in field 24 and sets field 25
        // back to Wild.
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                RoomUiState.copy((RoomUiState) value, Screen.Game, null, null, null, null, null, null, false, false,
                false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, results,
                WildRule.Wild, 16777214))) {}
        feedback.onGameStart();
    }

    public final void showToast(String message) {
        // Mask 67108831 writes only field 5, the toast text.
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                RoomUiState.copy((RoomUiState) value, null, null, null, null, null, message, null, false, false,
                false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                null, 67108831))) {}
        // Only one toast job is kept, and the previous one is cancelled before the job for this
        // message is launched.
        Job job = this.toastJob;
        if (job != null) {
            job.cancel(null);
        }
        this.toastJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RoomTask(this, null, 3));
    }

    public final void cancelJobs() {
        // Only the heartbeat and ping jobs are stopped; the retry, roll, toast and error jobs are
        // left alone.
        Job heartbeat = this.heartbeatJob;
        if (heartbeat != null) {
            heartbeat.cancel(null);
        }
        this.heartbeatJob = null;
        Job ping = this.pingJob;
        if (ping != null) {
            ping.cancel(null);
        }
        this.pingJob = null;
    }
}
