/*
 * Defines what the client can send and builds the sealed serializer that MessageCodec.encode uses
 * for every outgoing message. Each message class maps to one serial name. The six classes without
 * fields are encoded as objects, while Join, Reconnect, SetMode and SkipPlayer go through their
 * own generated serializers. The sealed serializer writes the chosen name under the discriminator
 * key that MessageCodec's Json sets.
 */
package dev.ixdeza.yaodice.data;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * A message the client sends to the server. Its implementations are the ClientMessage$... classes
 * beside it; ClientMessage.Companion.INSTANCE.serializer() is their sealed serializer, with the
 * serial name written under the key "type".
 */
public interface ClientMessage {
    final class Companion {
        /**
         * The only Companion; Java code reaches serializer() through it.
         */
        public static final Companion INSTANCE = new Companion();

        /**
         * A new sealed serializer is built on each call. The two arrays are matched by position, so a
         * new message type must go into both at the same index. Field-less messages use
         * ObjectSerializer with their serial name, such as "ping". The rest use their generated
         * $serializer. The serial name then selects the entry.
         */
        public final KSerializer serializer() {
            // Both arrays are in alphabetical order of class name, so Ping sits at index 3 in each
            // and pairs with ObjectSerializer("ping"); a serializer placed one slot off would pair
            // with the wrong class. The first string is the serial name of ClientMessage itself.
            return new SealedClassSerializer("dev.ixdeza.yaodice.data.ClientMessage", Reflection.getOrCreateKotlinClass(ClientMessage.class), new KClass[]{Reflection.getOrCreateKotlinClass(ClientMessage$AbortRound.class), Reflection.getOrCreateKotlinClass(ClientMessage$Join.class), Reflection.getOrCreateKotlinClass(ClientMessage$Leave.class), Reflection.getOrCreateKotlinClass(ClientMessage$Ping.class), Reflection.getOrCreateKotlinClass(ClientMessage$Reconnect.class), Reflection.getOrCreateKotlinClass(ClientMessage$Reveal.class), Reflection.getOrCreateKotlinClass(ClientMessage$Roll.class), Reflection.getOrCreateKotlinClass(ClientMessage$SetMode.class), Reflection.getOrCreateKotlinClass(ClientMessage$SkipPlayer.class), Reflection.getOrCreateKotlinClass(ClientMessage$StartRound.class)}, new KSerializer[]{new ObjectSerializer("abort_round", ClientMessage$AbortRound.INSTANCE, new Annotation[0]), ClientMessage$Join.$serializer.INSTANCE, new ObjectSerializer("leave", ClientMessage$Leave.INSTANCE, new Annotation[0]), new ObjectSerializer("ping", ClientMessage$Ping.INSTANCE, new Annotation[0]), ClientMessage$Reconnect.$serializer.INSTANCE, new ObjectSerializer("reveal", ClientMessage$Reveal.INSTANCE, new Annotation[0]), new ObjectSerializer("roll", ClientMessage$Roll.INSTANCE, new Annotation[0]), ClientMessage$SetMode.$serializer.INSTANCE, ClientMessage$SkipPlayer.$serializer.INSTANCE, new ObjectSerializer("start_round", ClientMessage$StartRound.INSTANCE, new Annotation[0])}, new Annotation[0]);
        }
    }
}
