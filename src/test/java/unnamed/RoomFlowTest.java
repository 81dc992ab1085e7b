/*
 * Plays whole sessions against a local test server through each activity's RoomController, using
 * its own actions and reading its state flow. The server and openActivity come from
 * ServerTestBase. The static helpers are shared with RoomRulesTest: state reads the current
 * RoomUiState, type writes the code and nickname fields, and await spins the main looper until a
 * condition holds, so state is checked only after server replies have run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import dev.ixdeza.yaodice.R;
import dev.ixdeza.yaodice.data.ClientMessage$Reveal;
import dev.ixdeza.yaodice.data.ClientMessage$StartRound;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Whole jobs against the server stand-in, through each MainActivity's controller. */
@RunWith(RobolectricTestRunner.class)
public class RoomFlowTest extends ServerTestBase {
    private RoomController open() {
        return openActivity().store;
    }

    static RoomUiState state(RoomController store) {
        return (RoomUiState) store.stateFlow.getValue();
    }

    /** Runs the main looper (and its delays) until the condition holds, in at most 10 s. */
    static void await(BooleanSupplier condition) {
        // Each pass advances looper time by 70 ms and sleeps 10 ms so socket replies from other
        // threads can arrive.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void type(RoomController store, String roomCode, String nickname) {
        Object value;
        // compareAndSet retries if the flow changed between read and write, so a concurrent update
        // is not overwritten.
        while (!store.stateFlow.compareAndSet(value = store.stateFlow.getValue(),
                RoomUiState.copy((RoomUiState) value, null, roomCode, nickname, null, null, null, null, false, false,
                false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                null, 67108857))) {}
    }

    static RoomController join(RoomController store, String nickname) {
        // After create or join the controller moves itself to Nickname, and to Lobby once the name
        // is accepted.
        await(() -> state(store).screen == Screen.Nickname);
        type(store, "", nickname);
        store.submitNickname();
        await(() -> state(store).screen == Screen.Lobby);
        return store;
    }

    @Test
    public void twoPlayersPlayARound() {
        RoomController alice = open();
        RoomController bob = open();
        alice.createRoom();
        join(alice, "Alice");
        String code = state(alice).roomCode;
        // Codes are four characters, matching the four-digit rule in RoomRulesTest.
        assertEquals(4, code.length());
        type(bob, code, "");
        bob.joinRoomByCode();
        join(bob, "Bob");
        // Alice sees two players only after the server has broadcast Bob's join.
        await(() -> state(alice).players.size() == 2);
        assertTrue(state(alice).isHost());
        assertFalse(state(bob).isHost());

        alice.sendMessage(ClientMessage$StartRound.INSTANCE);
        await(() -> state(alice).isParticipant && state(bob).isParticipant);
        assertEquals(Screen.Game, state(bob).screen);
        // The local roll animation starts at once with five faces in 1..6, while the dealt dice
        // arrive later as myRoll.
        alice.rollDice();
        bob.rollDice();
        RollState rolling = (RollState) alice.rollState.getValue();
        assertTrue(rolling.rolling);
        assertEquals(5, rolling.dice.size());
        for (Object face : rolling.dice) {
            assertTrue((Integer) face >= 1 && (Integer) face <= 6);
        }
        // Rolling also plays the dice sound through the feedback's SoundPool.
        assertTrue(shadowOf(alice.feedback.sound.soundPool).wasResourcePlayed(R.raw.dice_roll));
        await(() -> state(alice).myRoll != null && state(bob).myRoll != null);
        assertFalse(((RollState) bob.rollState.getValue()).rolling);
        assertEquals(5, state(bob).myRoll.size());

        alice.sendMessage(ClientMessage$Reveal.INSTANCE);
        bob.sendMessage(ClientMessage$Reveal.INSTANCE);
        await(() -> state(alice).roundResults != null && state(bob).roundResults != null);
        assertEquals(2, state(alice).roundResults.size());
        // Both clients get the same results, one per player.
        assertEquals(state(alice).roundResults, state(bob).roundResults);

        alice.sendMessage(ClientMessage$StartRound.INSTANCE);
        // A new round clears the results on both sides.
        await(() -> state(bob).roundResults == null && state(alice).roundResults == null);
        assertTrue(state(alice).isParticipant && state(bob).isParticipant);
        assertEquals(Screen.Game, state(alice).screen);
    }

    @Test
    public void comesBackIntoTheRoundAfterTheServerRestarts() throws Exception {
        RoomController alice = open();
        alice.createRoom();
        join(alice, "Alice");
        String selfId = state(alice).selfId;
        alice.sendMessage(ClientMessage$StartRound.INSTANCE);
        await(() -> state(alice).screen == Screen.Game && state(alice).isParticipant);
        assertNotNull(alice.reconnectToken);

        // With the server gone the controller retries; reaching attempt 2 of 10 shows the first
        // retry failed.
        server.close();
        await(() -> "重新连接中... (2/10)".equals(state(alice).statusText));
        server.restart();
        await(() -> "已重新连接".equals(state(alice).toast));
        // A successful reconnect resets the attempt counter and clears the status, and the
        // reconnect token brings back the same player id and round.
        assertEquals(0, alice.reconnectAttempts);
        assertNull(state(alice).statusText);
        assertEquals(selfId, state(alice).selfId);
        assertEquals(Screen.Game, state(alice).screen);
        assertTrue(state(alice).isParticipant);
        assertEquals(1, state(alice).players.size());
    }

    @Test
    public void anUnknownRoomShowsAnError() {
        RoomController store = open();
        // 0000 is well formed but names no room.
        type(store, "0000", "");
        // The server answers only once its lock is free, so the check cannot finish first.
        synchronized (server) {
            store.joinRoomByCode();
            // joiningByCode is set before any reply, then cleared together with the error.
            assertTrue(state(store).joiningByCode);
        }
        await(() -> !state(store).joiningByCode);
        assertEquals("房间不存在", state(store).error);
        assertEquals(Screen.Home, state(store).screen);
    }
}
