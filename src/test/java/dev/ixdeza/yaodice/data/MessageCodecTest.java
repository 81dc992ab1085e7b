/*
 * Checks MessageCodec against exact JSON: every client message encodes to a fixed string, and
 * server messages of each type decode into the flat ServerMessage fields. Missing required fields
 * throw, absent optional fields take their defaults, and generated deserializers reject unknown
 * element indices. The assertions compare whole strings, so key order, the leading type
 * discriminator and the lack of whitespace are all part of what is tested.
 */
package dev.ixdeza.yaodice.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dev.ixdeza.yaodice.model.GameMode;
import dev.ixdeza.yaodice.model.ParticipantInfo;
import dev.ixdeza.yaodice.model.PlayerDiceResult;
import dev.ixdeza.yaodice.model.PlayerInfo;
import dev.ixdeza.yaodice.model.RoomPhase;
import dev.ixdeza.yaodice.model.RoundState;

import java.util.Arrays;
import java.util.Collections;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

import org.junit.Test;

import unnamed.MessageCodec;

public class MessageCodecTest {

    @Test
    public void messagesGoThroughTheJsonCodec() {
        // Each row pairs a message with its expected text; singleton messages carry only type, and
        // set_mode writes its mode in lower case.
        Object[][] sent = {
                {new ClientMessage$Join("ann"), "{\"type\":\"join\",\"nickname\":\"ann\"}"},
                {new ClientMessage$Reconnect("tok", "ann"), "{\"type\":\"reconnect\",\"reconnectToken\":\"tok\",\"nickname\":\"ann\"}"},
                {ClientMessage$Leave.INSTANCE, "{\"type\":\"leave\"}"},
                {ClientMessage$Ping.INSTANCE, "{\"type\":\"ping\"}"},
                {new ClientMessage$SetMode(GameMode.Selected, Arrays.asList("p1")), "{\"type\":\"set_mode\",\"mode\":\"selected\",\"players\":[\"p1\"]}"},
                {ClientMessage$StartRound.INSTANCE, "{\"type\":\"start_round\"}"},
                {ClientMessage$Roll.INSTANCE, "{\"type\":\"roll\"}"},
                {ClientMessage$Reveal.INSTANCE, "{\"type\":\"reveal\"}"},
                {new ClientMessage$SkipPlayer("p2"), "{\"type\":\"skip_player\",\"playerId\":\"p2\"}"},
                {ClientMessage$AbortRound.INSTANCE, "{\"type\":\"abort_round\"}"}};
        for (Object[] row : sent) {
            assertEquals(row[1], MessageCodec.encode((ClientMessage) row[0]));
        }

        // One room_state with every field the test reads; round is an explicit null, and
        // serverVersion is present but never checked.
        ServerMessage state = MessageCodec.decode("{\"type\":\"room_state\",\"you\":\"p1\",\"reconnectToken\":\"t\",\"roomCode\":\"1234\","
                + "\"hostId\":\"p1\",\"phase\":\"results\",\"players\":[{\"id\":\"p1\",\"nickname\":\"ann\",\"connected\":true}],"
                + "\"round\":null,\"lastResults\":[{\"id\":\"p1\",\"nickname\":\"ann\",\"dice\":[1,4,6,6,2]}],"
                + "\"gameMode\":\"selected\",\"selectedPlayers\":[\"p1\"],\"serverVersion\":3}");
        assertEquals("p1", state.you);
        assertEquals("t", state.reconnectToken);
        assertEquals("1234", state.roomCode);
        assertEquals(RoomPhase.Results, state.phase);
        assertEquals(Collections.singletonList(new PlayerInfo("p1", "ann", true)), state.players);
        assertNull(state.round);
        assertEquals(Arrays.asList(1, 4, 6, 6, 2), ((PlayerDiceResult) state.lastResults.get(0)).dice);
        assertEquals(GameMode.Selected, state.gameMode);
        assertEquals(Collections.singletonList("p1"), state.selectedPlayers);

        // Compared with Boolean.FALSE, so the decoded value must be a present false.
        ServerMessage left = MessageCodec.decode("{\"type\":\"player_left\",\"id\":\"p2\",\"left\":false,\"hostId\":\"p1\"}");
        assertEquals(Boolean.FALSE, left.left);
        ServerMessage started = MessageCodec.decode("{\"type\":\"round_started\",\"mode\":\"all\",\"participants\":[{\"id\":\"p1\",\"nickname\":\"ann\"}]}");
        assertEquals(GameMode.All, started.mode);
        assertEquals("ann", ((ParticipantInfo) started.participants.get(0)).nickname);
        // The same ServerMessage class serves every type, each decode filling only the fields its
        // type sends; your_dice keeps the dice in the order sent.
        assertEquals(Arrays.asList(6, 5, 4, 3, 2), MessageCodec.decode("{\"type\":\"your_dice\",\"dice\":[6,5,4,3,2]}").dice);
        ServerMessage all = MessageCodec.decode("{\"type\":\"all_revealed\",\"results\":[{\"id\":\"p1\",\"nickname\":\"ann\",\"dice\":[3,3,3,3,3]}]}");
        assertEquals("p1", ((PlayerDiceResult) all.results.get(0)).id);
        assertEquals("aborted", MessageCodec.decode("{\"type\":\"round_aborted\",\"reason\":\"aborted\"}").reason);
        ServerMessage error = MessageCodec.decode("{\"type\":\"error\",\"code\":\"nickname_taken\",\"message\":\"taken\"}");
        assertEquals("nickname_taken", error.code);
        assertEquals("taken", error.message);
        // pong has no body, so only the type field can be checked.
        assertEquals("pong", MessageCodec.decode("{\"type\":\"pong\"}").type);
    }

    @Test
    public void aRequiredFieldMissingThrows() {
        // A message with no type key at all is a missing required field, not a null result.
        assertThrows(MissingFieldException.class, () -> MessageCodec.decode("{\"id\":\"p1\"}"));
        // Nearly every room_state field is absent, and so is the player's connected flag; any one
        // missing required field is enough for the throw.
        assertThrows(MissingFieldException.class, () -> MessageCodec.decode(
                "{\"type\":\"room_state\",\"players\":[{\"id\":\"p1\",\"nickname\":\"ann\"}]}"));
    }

    @Test
    public void anAbsentOptionalFieldTakesItsDefaultAndADefaultIsNotWritten() {
        // Only mode and participants are given, and the participant entry has no connected key, so
        // participant info does not require one.
        String minimal = "{\"mode\":\"all\",\"participants\":[{\"id\":\"p1\",\"nickname\":\"ann\"}]}";
        RoundState round = (RoundState) MessageCodec.json.decodeFromString(RoundState.Companion.serializer(), minimal);
        assertEquals(Collections.emptyList(), round.rolled);
        assertEquals(Collections.emptyList(), round.revealed);
        assertNull(round.yourDice);
        assertFalse(round.allRevealed);
        assertNull(round.allResults);
        // Re-encoding gives back the input: defaulted fields are left out, and the keys come out
        // mode first, then participants.
        assertEquals(minimal, MessageCodec.json.encodeToString(RoundState.Companion.serializer(), round));

        // Decoded through the ClientMessage serializer, so the type value selects SetMode; the
        // absent players list defaults to empty.
        ClientMessage$SetMode setMode = (ClientMessage$SetMode) MessageCodec.json.decodeFromString(
                ClientMessage.Companion.INSTANCE.serializer(), "{\"type\":\"set_mode\",\"mode\":\"all\"}");
        assertTrue(setMode.players.isEmpty());
        // playerCount is optional and absent, so it stays null while exists is still read.
        RoomInfoResponse info = (RoomInfoResponse) MessageCodec.json.decodeFromString(
                RoomInfoResponse.Companion.serializer(), "{\"exists\":true}");
        assertTrue(info.exists);
        assertNull(info.playerCount);
    }

    @Test
    public void anUnknownElementIndexIsRefused() {
        // A format that reports element 3 of PlayerInfo, which has only elements 0 to 2.
        AbstractDecoder decoder = new AbstractDecoder() {
            @Override
            public int decodeElementIndex(SerialDescriptor descriptor) {
                // Returned on every call, so the very first element read is already out of range.
                return 3;
            }

            @Override
            public SerializersModule getSerializersModule() {
                // AbstractDecoder leaves the module abstract; an empty module is enough here.
                return SerializersModuleBuildersKt.EmptySerializersModule();
            }
        };
        // Calls the generated deserializer directly, without Json, so the check under test is the
        // one in PlayerInfo's own serializer.
        assertThrows(UnknownFieldException.class, () -> PlayerInfo.$serializer.INSTANCE.deserialize(decoder));
    }
}
