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

public final class ClientMessage$Reconnect implements ClientMessage {
   public static final ClientMessage$Reconnect.Companion Companion;
   public final String reconnectToken;
   public final String nickname;

   static {
      Companion = new ClientMessage$Reconnect.Companion();
   }

   // Used by the deserializer; both fields are required.
   public ClientMessage$Reconnect(int seenFields, String reconnectToken, String nickname) {
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ClientMessage$Reconnect.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.reconnectToken = reconnectToken;
         this.nickname = nickname;
      }
   }

   public ClientMessage$Reconnect(String reconnectToken, String nickname) {
      this.reconnectToken = reconnectToken;
      this.nickname = nickname;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof ClientMessage$Reconnect) {
            ClientMessage$Reconnect reconnect = (ClientMessage$Reconnect)other;
            if (Intrinsics.areEqual(this.reconnectToken, reconnect.reconnectToken)) {
               if (Intrinsics.areEqual(this.nickname, reconnect.nickname)) {
                  return true;
               }
            }

            return false;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.reconnectToken.hashCode() * 31 + this.nickname.hashCode();
   }

   @Override
   public final String toString() {
      String token = this.reconnectToken;
      String name = this.nickname;
      StringBuilder builder = new StringBuilder();
      builder.append("Reconnect(reconnectToken=");
      builder.append(token);
      builder.append(", nickname=");
      builder.append(name);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ClientMessage$Reconnect.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final ClientMessage$Reconnect.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         $stable = 0;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("reconnect", instance, 2);
         serialDescriptor.addElement("reconnectToken", false);
         serialDescriptor.addElement("nickname", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final ClientMessage$Reconnect deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         byte seen = 0;
         String reconnectToken = null;
         String nickname = null;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  nickname = composite.decodeStringElement(descriptor, 1);
                  seen |= 2;
               } else {
                  reconnectToken = composite.decodeStringElement(descriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         composite.endStructure(descriptor);
         return new ClientMessage$Reconnect(seen, reconnectToken, nickname);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final void serialize(Encoder encoder, ClientMessage$Reconnect value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         composite.encodeStringElement(descriptor, 0, value.reconnectToken);
         composite.encodeStringElement(descriptor, 1, value.nickname);
         composite.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ClientMessage$Reconnect)value);
      }
   }
}
