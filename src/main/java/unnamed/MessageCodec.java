/*
 * Turns outgoing ClientMessages into JSON text and incoming text into ServerMessages, both through
 * one shared Json that is configured once.
 */
package unnamed;

import dev.ixdeza.yaodice.data.ClientMessage;
import dev.ixdeza.yaodice.data.ServerMessage;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** The JSON of the game connection: the message's serial name goes under "type". */
public final class MessageCodec {
    // Unknown keys are ignored, so the server may send fields this client does not know.
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        // Every encoded message gets a "type" key naming its class, so no message may have a
        // property of that name.
        builder.setClassDiscriminator("type");
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    private MessageCodec() {
    }

    public static String encode(ClientMessage message) {
        return json.encodeToString(ClientMessage.Companion.INSTANCE.serializer(), message);
    }

    public static ServerMessage decode(String text) {
        // decodeFromString throws a SerializationException when the text is not a valid
        // ServerMessage.
        return (ServerMessage) json.decodeFromString(ServerMessage.Companion.serializer(), text);
    }
}
