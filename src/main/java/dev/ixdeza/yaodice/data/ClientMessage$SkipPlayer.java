package dev.ixdeza.yaodice.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.Generated;
import unnamed.Strings;

public final class ClientMessage$SkipPlayer implements ClientMessage {
   public static final ClientMessage$SkipPlayer.Companion Companion;
   public final String playerId;

   static {
      Companion = new ClientMessage$SkipPlayer.Companion();
   }

   // Used by the deserializer; seenFields holds one bit per decoded field.
   public ClientMessage$SkipPlayer(String playerId, int seenFields) {
      if (1 != (seenFields & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ClientMessage$SkipPlayer.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.playerId = playerId;
      }
   }

   public ClientMessage$SkipPlayer(String playerId) {
      this.playerId = playerId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof ClientMessage$SkipPlayer) {
            ClientMessage$SkipPlayer skipPlayer = (ClientMessage$SkipPlayer)other;
            if (Intrinsics.areEqual(this.playerId, skipPlayer.playerId)) {
               return true;
            }

            return false;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.playerId.hashCode();
   }

   @Override
   public final String toString() {
      return Strings.concat("SkipPlayer(playerId=", this.playerId, ")");
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ClientMessage$SkipPlayer.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final ClientMessage$SkipPlayer.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         ClientMessage$SkipPlayer.$serializer instance = new ClientMessage$SkipPlayer.$serializer();
         INSTANCE = instance;
         $stable = 0;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("skip_player", instance, 1);
         serialDescriptor.addElement("playerId", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      @Override
      public final ClientMessage$SkipPlayer deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String playerId = null;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               playerId = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
            } else {
               reading = false;
            }
         }

         composite.endStructure(descriptor);
         return new ClientMessage$SkipPlayer(playerId, seen);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final void serialize(Encoder encoder, ClientMessage$SkipPlayer value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         composite.encodeStringElement(descriptor, 0, value.playerId);
         composite.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ClientMessage$SkipPlayer)value);
      }
   }
}
