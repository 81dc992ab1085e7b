package dev.ixdeza.yaodice.data;

import dev.ixdeza.yaodice.model.GameMode;
import dev.ixdeza.yaodice.model.RoomPhase;
import dev.ixdeza.yaodice.model.RoundState;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.Generated;
import unnamed.Helpers;
import unnamed.IndexedProviderFactory;
import unnamed.LazyKt;
import unnamed.LocalProviderFactory;

/**
 * One message from the server, with 21 fields of which only type is required. Field n has the same
 * index n in six places: the descriptor, the serializers table, childSerializers, the deserialize
 * switch, the serialize calls and the constructor mask bit. Adding, removing or reordering a field
 * means changing all of them together.
 */
public final class ServerMessage {
    public static final Companion Companion = new Companion();

    // Loads RoundState before the serializer table below is built
    static {
        RoundState.Companion roundCompanion = RoundState.Companion;
    }

    // Lazily created serializers per field index; null where a built-in serializer is used
    public static final Lazy[] serializers = {
            null,
            null,
            null,
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LocalProviderFactory(25)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LocalProviderFactory(26)),
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LocalProviderFactory(27)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LocalProviderFactory(28)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LocalProviderFactory(29)),
            null,
            null,
            null,
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedProviderFactory(0)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedProviderFactory(1)),
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedProviderFactory(2)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedProviderFactory(3))
    };

    /**
     * The only required field. The constructor throws when its bit is missing from the mask, and
     * deserialize reads it as a non-null string.
     */
    public final String type;

    public final String you;

    public final String reconnectToken;

    public final String roomCode;

    public final String hostId;

    public final RoomPhase phase;

    public final List players;

    public final RoundState round;

    public final List lastResults;

    public final GameMode gameMode;

    public final List selectedPlayers;

    public final String code;

    public final String message;

    public final String id;

    public final String nickname;

    /**
     * Boxed so that an absent value, held as null, stays distinct from false.
     */
    public final Boolean left;

    public final GameMode mode;

    public final List participants;

    public final String reason;

    public final List dice;

    public final List results;

    // Bit n of mask marks field n as present; fields without their bit are set to null
    public ServerMessage(int mask, String type, String you, String reconnectToken, String roomCode, String hostId, RoomPhase phase, List players, RoundState round, List lastResults, GameMode gameMode, List selectedPlayers, String code, String message, String id, String nickname, Boolean left, GameMode mode, List participants, String reason, List dice, List results) {
        // Bit 0 is the required type field. throwMissingFieldException receives the mask and a required
        // mask of 1 and is expected to throw. If it ever returned, the throw null would still stop
        // construction with a NullPointerException, so type is never left unassigned.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        // Each optional field keeps its argument only when its bit is set. For example, mask 5
        // (binary 101) keeps type and reconnectToken and sets you to null even if a non-null you
        // is passed.
        if ((mask & 2) == 0) {
            this.you = null;
        } else {
            this.you = you;
        }
        if ((mask & 4) == 0) {
            this.reconnectToken = null;
        } else {
            this.reconnectToken = reconnectToken;
        }
        if ((mask & 8) == 0) {
            this.roomCode = null;
        } else {
            this.roomCode = roomCode;
        }
        if ((mask & 16) == 0) {
            this.hostId = null;
        } else {
            this.hostId = hostId;
        }
        if ((mask & 32) == 0) {
            this.phase = null;
        } else {
            this.phase = phase;
        }
        if ((mask & 64) == 0) {
            this.players = null;
        } else {
            this.players = players;
        }
        if ((mask & 128) == 0) {
            this.round = null;
        } else {
            this.round = round;
        }
        if ((mask & 256) == 0) {
            this.lastResults = null;
        } else {
            this.lastResults = lastResults;
        }
        if ((mask & 512) == 0) {
            this.gameMode = null;
        } else {
            this.gameMode = gameMode;
        }
        if ((mask & 1024) == 0) {
            this.selectedPlayers = null;
        } else {
            this.selectedPlayers = selectedPlayers;
        }
        if ((mask & 2048) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((mask & 4096) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((mask & 8192) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((mask & 16384) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        // Bits 15 to 20 continue the same scheme. 32768 is bit 15 for left and 1048576 is bit 20
        // for results, so all 21 fields fit in the int mask.
        if ((32768 & mask) == 0) {
            this.left = null;
        } else {
            this.left = left;
        }
        if ((65536 & mask) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        if ((131072 & mask) == 0) {
            this.participants = null;
        } else {
            this.participants = participants;
        }
        if ((262144 & mask) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((524288 & mask) == 0) {
            this.dice = null;
        } else {
            this.dice = dice;
        }
        if ((1048576 & mask) == 0) {
            this.results = null;
        } else {
            this.results = results;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerMessage)) {
            return false;
        }
        ServerMessage that = (ServerMessage) other;
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(you, that.you)) {
            return false;
        }
        if (!Intrinsics.areEqual(reconnectToken, that.reconnectToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(roomCode, that.roomCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(hostId, that.hostId)) {
            return false;
        }
        // phase, gameMode and mode are compared by reference rather than through
        // Intrinsics.areEqual.
        if (phase != that.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(players, that.players)) {
            return false;
        }
        if (!Intrinsics.areEqual(round, that.round)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastResults, that.lastResults)) {
            return false;
        }
        if (gameMode != that.gameMode) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedPlayers, that.selectedPlayers)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickname, that.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(left, that.left)) {
            return false;
        }
        if (mode != that.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(participants, that.participants)) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, that.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(dice, that.dice)) {
            return false;
        }
        if (!Intrinsics.areEqual(results, that.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type is required, so it is hashed without a null check, and each optional field adds 0
        // when null. The running value is multiplied by 31 after each field, covering the same 21
        // fields that equals compares.
        int result = type.hashCode() * 31;
        result = (result + (you == null ? 0 : you.hashCode())) * 31;
        result = (result + (reconnectToken == null ? 0 : reconnectToken.hashCode())) * 31;
        result = (result + (roomCode == null ? 0 : roomCode.hashCode())) * 31;
        result = (result + (hostId == null ? 0 : hostId.hashCode())) * 31;
        result = (result + (phase == null ? 0 : phase.hashCode())) * 31;
        result = (result + (players == null ? 0 : players.hashCode())) * 31;
        result = (result + (round == null ? 0 : round.hashCode())) * 31;
        result = (result + (lastResults == null ? 0 : lastResults.hashCode())) * 31;
        result = (result + (gameMode == null ? 0 : gameMode.hashCode())) * 31;
        result = (result + (selectedPlayers == null ? 0 : selectedPlayers.hashCode())) * 31;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;
        result = (result + (left == null ? 0 : left.hashCode())) * 31;
        result = (result + (mode == null ? 0 : mode.hashCode())) * 31;
        result = (result + (participants == null ? 0 : participants.hashCode())) * 31;
        result = (result + (reason == null ? 0 : reason.hashCode())) * 31;
        result = (result + (dice == null ? 0 : dice.hashCode())) * 31;
        return result + (results == null ? 0 : results.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all 21 fields in declaration order.
        return Helpers.builderOf("ServerMessage(type=", type, ", you=", you, ", reconnectToken=").append(reconnectToken)
                .append(", roomCode=").append(roomCode).append(", hostId=").append(hostId).append(", phase=")
                .append(phase).append(", players=").append(players).append(", round=").append(round)
                .append(", lastResults=").append(lastResults).append(", gameMode=").append(gameMode)
                .append(", selectedPlayers=").append(selectedPlayers).append(", code=").append(code)
                .append(", message=").append(message).append(", id=").append(id).append(", nickname=")
                .append(nickname).append(", left=").append(left).append(", mode=").append(mode)
                .append(", participants=").append(participants).append(", reason=").append(reason)
                .append(", dice=").append(dice).append(", results=").append(results).append(")").toString();
    }

    /**
     * Always returns the single $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Reads and writes ServerMessage as a structure of the 21 elements declared in the static
     * block below.
     */
    @Generated
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = ServerMessage.serializers;
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[6].getValue()), BuiltinSerializersKt.getNullable(RoundState.$serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[8].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[9].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[10].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[16].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[17].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[19].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[20].getValue())};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ServerMessage has no type parameters, so there are no serializers to supply for
            // them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            // INSTANCE is assigned before the descriptor is built. The descriptor is handed this
            // serializer, and the ServerMessage constructor reaches descriptor through INSTANCE
            // when type is missing.
            INSTANCE = serializer;
            // The serial name and the 21 elements fix the wire shape. Elements are added in field
            // order, so the position of each addElement call is that element's index. The second
            // argument marks the element optional, and only type passes false.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dev.ixdeza.yaodice.data.ServerMessage", serializer, 21);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("you", true);
            generatedDescriptor.addElement("reconnectToken", true);
            generatedDescriptor.addElement("roomCode", true);
            generatedDescriptor.addElement("hostId", true);
            generatedDescriptor.addElement("phase", true);
            generatedDescriptor.addElement("players", true);
            generatedDescriptor.addElement("round", true);
            generatedDescriptor.addElement("lastResults", true);
            generatedDescriptor.addElement("gameMode", true);
            generatedDescriptor.addElement("selectedPlayers", true);
            generatedDescriptor.addElement("code", true);
            generatedDescriptor.addElement("message", true);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("nickname", true);
            generatedDescriptor.addElement("left", true);
            generatedDescriptor.addElement("mode", true);
            generatedDescriptor.addElement("participants", true);
            generatedDescriptor.addElement("reason", true);
            generatedDescriptor.addElement("dice", true);
            generatedDescriptor.addElement("results", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final ServerMessage deserialize(Decoder decoder) {
            // getClass throws NullPointerException on a null decoder before any input is read.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ServerMessage.serializers;
            List lastResults = null;
            List selectedPlayers = null;
            String code = null;
            String message = null;
            GameMode gameMode = null;
            String id = null;
            String nickname = null;
            Boolean left = null;
            GameMode mode = null;
            List participants = null;
            String reason = null;
            List dice = null;
            List results = null;
            String type = null;
            String you = null;
            String reconnectToken = null;
            String roomCode = null;
            String hostId = null;
            RoomPhase phase = null;
            List players = null;
            RoundState round = null;
            // Collects one bit per element index read, then becomes the constructor mask. Fields
            // that never appear stay null, and input without type fails in the constructor.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // A result of -1 ends the loop, and any index outside 0 to 20 throws
                // UnknownFieldException. Keys may arrive in any order.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        type = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // If a key appears twice, it is decoded again with the earlier value
                        // passed in as the previous value, and the new result replaces it.
                        you = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, you);
                        seen |= 2;
                        break;
                    case 2:
                        reconnectToken = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, reconnectToken);
                        seen |= 4;
                        break;
                    case 3:
                        roomCode = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, roomCode);
                        seen |= 8;
                        break;
                    case 4:
                        hostId = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, hostId);
                        seen |= 16;
                        break;
                    case 5:
                        phase = (RoomPhase) input.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), phase);
                        seen |= 32;
                        break;
                    case 6:
                        players = (List) input.decodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), players);
                        seen |= 64;
                        break;
                    case 7:
                        round = (RoundState) input.decodeNullableSerializableElement(serialDescriptor, 7, RoundState.$serializer.INSTANCE, round);
                        seen |= 128;
                        break;
                    case 8:
                        lastResults = (List) input.decodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), lastResults);
                        seen |= 256;
                        break;
                    case 9:
                        gameMode = (GameMode) input.decodeNullableSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), gameMode);
                        seen |= 512;
                        break;
                    case 10:
                        selectedPlayers = (List) input.decodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), selectedPlayers);
                        seen |= 1024;
                        break;
                    case 11:
                        code = (String) input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, code);
                        seen |= 2048;
                        break;
                    case 12:
                        message = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, message);
                        seen |= 4096;
                        break;
                    case 13:
                        id = (String) input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, id);
                        seen |= 8192;
                        break;
                    case 14:
                        nickname = (String) input.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, nickname);
                        seen |= 16384;
                        break;
                    case 15:
                        left = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, left);
                        seen |= 32768;
                        break;
                    case 16:
                        mode = (GameMode) input.decodeNullableSerializableElement(serialDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), mode);
                        seen |= 65536;
                        break;
                    case 17:
                        participants = (List) input.decodeNullableSerializableElement(serialDescriptor, 17, (KSerializer) lazySerializers[17].getValue(), participants);
                        seen |= 131072;
                        break;
                    case 18:
                        reason = (String) input.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, reason);
                        seen |= 262144;
                        break;
                    case 19:
                        dice = (List) input.decodeNullableSerializableElement(serialDescriptor, 19, (KSerializer) lazySerializers[19].getValue(), dice);
                        seen |= 524288;
                        break;
                    case 20:
                        results = (List) input.decodeNullableSerializableElement(serialDescriptor, 20, (KSerializer) lazySerializers[20].getValue(), results);
                        seen |= 1048576;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction, so a message missing type is read to its end
            // and only then rejected by the constructor.
            input.endStructure(serialDescriptor);
            return new ServerMessage(seen, type, you, reconnectToken, roomCode, hostId, phase, players, round, lastResults, gameMode, selectedPlayers, code, message, id, nickname, left, mode, participants, reason, dice, results);
        }

        public final void serialize(Encoder encoder, ServerMessage value) {
            // These getClass calls throw NullPointerException for a null encoder or value before
            // beginStructure is reached.
            encoder.getClass();
            value.getClass();
            List results = value.results;
            List dice = value.dice;
            String reason = value.reason;
            List participants = value.participants;
            GameMode mode = value.mode;
            Boolean left = value.left;
            String nickname = value.nickname;
            String id = value.id;
            String message = value.message;
            String code = value.code;
            List selectedPlayers = value.selectedPlayers;
            GameMode gameMode = value.gameMode;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ServerMessage.serializers;
            String type = value.type;
            List lastResults = value.lastResults;
            RoundState round = value.round;
            List players = value.players;
            RoomPhase phase = value.phase;
            String hostId = value.hostId;
            String roomCode = value.roomCode;
            String reconnectToken = value.reconnectToken;
            String you = value.you;
            // type is always written, since it is the only element added as non-optional and a
            // message without it is rejected on decoding.
            output.encodeStringElement(serialDescriptor, 0, type);
            // A null optional field is skipped unless shouldEncodeElementDefault returns true, in
            // which case an explicit null is written. Either way the decoder turns an absent or
            // null field into null, so the message reads back equal.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || you != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, you);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || reconnectToken != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, reconnectToken);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || roomCode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, roomCode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || hostId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, hostId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || phase != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), phase);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || players != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), players);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || round != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, RoundState.$serializer.INSTANCE, round);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || lastResults != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), lastResults);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || gameMode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), gameMode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || selectedPlayers != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), selectedPlayers);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || code != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, code);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || message != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, message);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || id != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, id);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || nickname != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, nickname);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || left != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, left);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 16) || mode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), mode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 17) || participants != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 17, (KSerializer) lazySerializers[17].getValue(), participants);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 18) || reason != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, reason);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 19) || dice != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 19, (KSerializer) lazySerializers[19].getValue(), dice);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 20) || results != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 20, (KSerializer) lazySerializers[20].getValue(), results);
            }
            output.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point. A value that is not a ServerMessage throws ClassCastException here.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ServerMessage) value);
        }
    }
}
