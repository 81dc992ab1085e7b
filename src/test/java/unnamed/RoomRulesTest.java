/*
 * Checks the room controller's rules without a server: each message is decoded from JSON and
 * handed to a mode-2 GameStateReducer around the activity's controller, and timers run by
 * advancing the main looper. setUp points server.url at a port where nothing listens, so a real
 * join fails at once; tearDown destroys the activity and clears the property. Tests set controller
 * fields directly to build the situation under test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.RoomFlowTest.state;
import static unnamed.RoomFlowTest.type;

import android.content.Context;
import android.os.Looper;

import dev.ixdeza.yaodice.MainActivity;
import dev.ixdeza.yaodice.model.GameMode;
import dev.ixdeza.yaodice.model.PlayerInfo;

import java.time.Duration;
import java.util.Arrays;

import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The controller's and the reducer's rules, with messages handed straight to the reducer. */
@RunWith(RobolectricTestRunner.class)
public class RoomRulesTest {
    /**
     * Three players hosted by p1, with p2 and p3 selected; left open so tests close it with a
     * brace or append phase and round first.
     */
    private static final String ROOM = "{\"type\":\"room_state\",\"you\":\"p1\",\"reconnectToken\":\"t1\",\"roomCode\":"
            + "\"1234\",\"hostId\":\"p1\",\"players\":[{\"id\":\"p1\",\"nickname\":\"A\","
            + "\"connected\":true},{\"id\":\"p2\",\"nickname\":\"B\",\"connected\":true},{\"id\":\"p3\",\"nickname\":"
            + "\"C\",\"connected\":true}],\"gameMode\":\"selected\",\"selectedPlayers\":[\"p2\",\"p3\"]";
    private ActivityController<MainActivity> activity;
    private RoomController store;

    @Before
    public void setUp() {
        // Nothing listens there: a join's socket fails instead of reaching a server.
        System.setProperty("server.url", "http://127.0.0.1:9");
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        store = activity.get().store;
    }

    @After
    public void tearDown() {
        activity.destroy();
        System.clearProperty("server.url");
    }

    private void receive(String json) throws Exception {
        // A fresh reducer per message works because the state lives in the controller; null fills
        // the continuation argument.
        new GameStateReducer(2, store).emit(new MessageReceived(MessageCodec.decode(json)), null);
    }

    private static void idle(long millis) {
        // Advances the looper clock, running delayed tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playerLeftRemovesOnlyWhoLeftForGood() throws Exception {
        receive(ROOM + "}");
        // Without left:true a player_left only marks the player disconnected and keeps them
        // listed.
        receive("{\"type\":\"player_left\",\"id\":\"p2\"}");
        assertEquals(Arrays.asList(new PlayerInfo("p1", "A", true), new PlayerInfo("p2", "B", false),
                new PlayerInfo("p3", "C", true)), state(store).players);
        // With left:true the player is removed, the selection ends up empty although p2 was
        // selected too, and the host becomes the hostId the message names.
        receive("{\"type\":\"player_left\",\"id\":\"p3\",\"left\":true,\"hostId\":\"p2\"}");
        assertEquals(Arrays.asList(new PlayerInfo("p1", "A", true), new PlayerInfo("p2", "B", false)),
                state(store).players);
        assertTrue(state(store).selectedPlayers.isEmpty());
        assertEquals("p2", state(store).hostId);
    }

    @Test
    public void roomStateOpensTheRoundItCarriesElseTheLobby() throws Exception {
        // Rolled holding p1 and revealed empty give hasRolled true and hasRevealed false, and
        // yourDice becomes myRoll.
        receive(ROOM + ",\"phase\":\"playing\",\"round\":{\"mode\":\"all\",\"participants\":[{\"id\":\"p1\","
                + "\"nickname\":\"A\"}],\"rolled\":[\"p1\"],\"revealed\":[],\"yourDice\":[1,2,3,4,5]}}");
        RoomUiState playing = state(store);
        assertEquals(Screen.Game, playing.screen);
        assertTrue(playing.isParticipant && playing.hasRolled && !playing.hasRevealed);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), playing.myRoll);
        assertEquals("t1", store.reconnectToken);
        // The same room without a round returns to the lobby, clears the round and maps selected
        // to GameMode.Selected.
        receive(ROOM + "}");
        assertEquals(Screen.Lobby, state(store).screen);
        assertNull(state(store).roundState);
        assertEquals(GameMode.Selected, state(store).mode);
    }

    @Test
    public void yourDiceWaitsUntilTheRollHasRun1600Millis() throws Exception {
        store.rollState.setValue(new RollState(true, Arrays.asList(1, 1, 1, 1, 1), 0));
        // A roll that started now, in milliseconds of the monotonic nanoTime clock.
        store.rollStartMillis = System.nanoTime() / 1000000L;
        receive("{\"type\":\"your_dice\",\"dice\":[6,5,4,3,2]}");
        // Dice arriving before 1600 ms are held back: hasRolled is set but myRoll stays null and
        // the animation keeps running.
        assertNull(state(store).myRoll);
        assertTrue(state(store).hasRolled);
        assertTrue(store.rollState.getValue().rolling);
        // Moving the start back 1600 ms reaches the threshold, so the next dice show at once, stop
        // the animation and leave nothing pending in diceResults.
        store.rollStartMillis -= 1600;
        receive("{\"type\":\"your_dice\",\"dice\":[6,5,4,3,2]}");
        assertEquals(Arrays.asList(6, 5, 4, 3, 2), state(store).myRoll);
        assertFalse(store.rollState.getValue().rolling);
        assertNull(store.diceResults);
    }

    @Test
    public void nicknameTakenStopsAndAsksForAnotherName() throws Exception {
        store.connected = true;
        // nickname_taken stops the session, drops the connection and returns to the nickname
        // screen with an error.
        receive("{\"type\":\"error\",\"code\":\"nickname_taken\"}");
        assertTrue(store.stopped);
        assertFalse(store.connected);
        assertEquals(Screen.Nickname, state(store).screen);
        assertEquals("这个昵称已经在房间里了，请换一个", state(store).nicknameError);
        // The nickname error clears itself after 3000 ms of looper time.
        idle(3000);
        assertNull(state(store).nicknameError);
        // Other codes show their message as a toast, cleared after 2000 ms.
        receive("{\"type\":\"error\",\"code\":\"not_host\",\"message\":\"只有房主可以开始\"}");
        assertEquals("只有房主可以开始", state(store).toast);
        idle(2000);
        assertNull(state(store).toast);
    }

    @Test
    public void closeCodesThatEndTheSessionAndOnesThatRetry() throws Exception {
        store.roomCode = "1234";
        // 1000, 4001 and 4002 end the session with no retry; only the abnormal close 1006
        // schedules a reconnect.
        for (int code : new int[]{1000, 4001, 4002, 1006}) {
            new GameStateReducer(2, store).emit(new SocketClosed(code), null);
            assertEquals(code == 1006, store.reconnectJob != null);
        }
        // Only the one retrying close counted an attempt.
        assertEquals(1, store.reconnectAttempts);
    }

    @Test
    public void backoffDoublesUpToThirtySecondsAndStopsAfterTenTries() {
        store.roomCode = "1234";
        RoomController.scheduleReconnect(store);
        assertEquals("重新连接中... (1/10)", state(store).statusText);
        // The first attempt's wait is still pending at 999 ms.
        idle(999);
        assertNotNull(store.reconnectJob);
        store.reconnectJob.cancel(null);
        store.reconnectJob = null;
        store.reconnectAttempts = 5;
        // After five attempts the doubled delay 1000 × 2^5 = 32000 ms is capped at 30000, so the
        // job is active at 29999 ms and done at 30000.
        RoomController.scheduleReconnect(store);
        assertEquals("重新连接中... (6/10)", state(store).statusText);
        Job waiting = store.reconnectJob;
        idle(29_999);
        assertTrue(waiting.isActive());
        idle(1);
        assertTrue(waiting.isCompleted());
        // With all 10 attempts used no job is scheduled, the status text is cleared and the state
        // stays busy.
        store.joining = false;
        store.reconnectJob = null;
        store.reconnectAttempts = 10;
        RoomController.scheduleReconnect(store);
        assertTrue(state(store).busy);
        assertNull(state(store).statusText);
        assertNull(store.reconnectJob);
    }

    @Test
    public void unansweredPingEndsTheConnection() throws Exception {
        store.roomCode = "1234";
        store.connected = true;
        store.sendPing(5000);
        // A pong while the ping timer runs cancels it and clears pingJob.
        receive("{\"type\":\"pong\"}");
        assertNull(store.pingJob);
        store.sendPing(5000);
        // Without a pong, 5000 ms later the connection counts as lost and the first reconnect is
        // scheduled.
        idle(5000);
        assertFalse(store.connected);
        assertEquals(1, store.reconnectAttempts);
        assertNotNull(store.reconnectJob);
    }

    @Test
    public void resumeRejoinsWhenDisconnectedAndPingsWhenConnected() {
        store.roomCode = "1234";
        type(store, "", "");
        Object value = store.stateFlow.getValue();
        // Puts room code 1234 and nickname A into the UI state so the resume has a session to
        // restore.
        store.stateFlow.setValue(RoomUiState.copy((RoomUiState) value, null, null, null, null, null, null, null,
                false, false, false, "1234", null, null, "A", null, null, null, null, null, false, false, false, null,
                null, null, null, 67099647));
        // Resuming while disconnected starts a rejoin, or a retry if the refused socket has
        // already reported.
        activity.pause().resume();
        assertTrue(store.joining || store.reconnectJob != null);
        assertEquals("重新连接中... (1/10)", state(store).statusText);
        store.reconnectJob = null;
        store.joining = false;
        store.connected = true;
        // Resuming while connected sends a ping instead.
        activity.pause().resume();
        assertNotNull(store.pingJob);
    }

    @Test
    public void restoresASavedSessionAndDropsABadCode() {
        Context context = RuntimeEnvironment.getApplication();
        // 12a4 is not four digits, so startup drops it from the preferences and stays on Home.
        context.getSharedPreferences("room", Context.MODE_PRIVATE).edit().putString("room_code", "12a4").commit();
        RoomController dropped = Robolectric.buildActivity(MainActivity.class).setup().get().store;
        assertEquals(Screen.Home, state(dropped).screen);
        assertFalse(new PreferenceStore(context).prefs.contains("room_code"));
        context.getSharedPreferences("room", Context.MODE_PRIVATE).edit().putString("room_code", "4321")
                .putString("nickname", "Zed").commit();
        // A valid code with a saved nickname but no token opens the prefilled nickname screen
        // without joining; only create() runs here.
        RoomController named = Robolectric.buildActivity(MainActivity.class).create().get().store;
        assertEquals(Screen.Nickname, state(named).screen);
        assertEquals("Zed", state(named).nicknameInput);
        assertFalse(named.joining);
        context.getSharedPreferences("room", Context.MODE_PRIVATE).edit().putString("reconnect_token", "t9").commit();
        // With a reconnect token the controller rejoins on its own from Home, showing attempt 1 of
        // 10.
        RoomController back = Robolectric.buildActivity(MainActivity.class).setup().get().store;
        // Joining, or already waiting to retry if the refused socket was reported meanwhile.
        assertTrue(back.joining || back.reconnectJob != null);
        assertEquals(Screen.Home, state(back).screen);
        assertEquals("4321", state(back).roomCode);
        assertEquals("重新连接中... (1/10)", state(back).statusText);
    }

    @Test
    public void submitTrimsAndCutsTheNameAndABlankOneGetsARandomName() {
        store.roomCode = "1234";
        type(store, "", "   ");
        // A blank name is not submitted: a random prefix-plus-suffix name fills the input and no
        // join starts.
        store.submitNickname();
        String random = state(store).nicknameInput;
        assertTrue(NicknameWords.prefixes.stream().anyMatch(random::startsWith));
        assertTrue(NicknameWords.suffixes.stream().anyMatch(random::endsWith));
        assertFalse(store.joining);
        type(store, "", "  abcdefghijklmnop ");
        store.submitNickname();
        // Names are trimmed and cut to 12 characters, so abcdefghijklmnop becomes abcdefghijkl,
        // which joins and is saved as custom_nickname.
        assertEquals("abcdefghijkl", state(store).nickname);
        assertTrue(store.joining);
        assertEquals("abcdefghijkl", new PreferenceStore(activity.get()).prefs.getString("custom_nickname", null));
    }

    @Test
    public void aCodeThatIsNotFourDigitsIsRefused() {
        // The letter a makes the code invalid, so an error is set and no join starts.
        type(store, " 12a4", "");
        store.joinRoomByCode();
        assertEquals("请输入4位数字房间号", state(store).error);
        assertFalse(state(store).joiningByCode);
    }
}
