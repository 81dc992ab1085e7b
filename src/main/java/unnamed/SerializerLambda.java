/*
 * A factory of kotlinx.serialization serializers for the field-less client messages, GameMode and
 * a list of strings, picked by kind. Kinds other than 17 build a new serializer on every call. The
 * object serial names, such as abort_round, are the type values that MessageCodecTest expects in
 * the JSON.
 */
package unnamed;

import dev.ixdeza.yaodice.data.ClientMessage$AbortRound;
import dev.ixdeza.yaodice.data.ClientMessage$Leave;
import dev.ixdeza.yaodice.data.ClientMessage$Ping;
import dev.ixdeza.yaodice.data.ClientMessage$Reveal;
import dev.ixdeza.yaodice.data.ClientMessage$Roll;
import dev.ixdeza.yaodice.data.ClientMessage$StartRound;
import dev.ixdeza.yaodice.model.GameMode;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** Builds the serializers of the client messages and of GameMode; kind selects which. */
public final class SerializerLambda implements Function0 {
    public final int kind;

    public SerializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 12:
                // ObjectSerializer writes no properties, so each of these messages carries only
                // its type discriminator, as in {"type":"leave"}.
                return new ObjectSerializer("abort_round", ClientMessage$AbortRound.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("leave", ClientMessage$Leave.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("ping", ClientMessage$Ping.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("reveal", ClientMessage$Reveal.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("roll", ClientMessage$Roll.INSTANCE, new Annotation[0]);
            case 17:
                return GameMode.Companion.serializer();
            case 18:
                // A list of strings, such as the players list of set_mode.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                return new ObjectSerializer("start_round", ClientMessage$StartRound.INSTANCE, new Annotation[0]);
            case 20:
                // Maps GameMode constants in declaration order to the names all and selected; the
                // two null entries mean no per-constant annotations.
                return EnumsKt.createMarkedEnumSerializer("dev.ixdeza.yaodice.model.GameMode", GameMode.values(), new String[]{"all", "selected"}, new Annotation[][]{null, null});
            default:
                // Kinds outside 12 to 20 are refused rather than given a default serializer.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
