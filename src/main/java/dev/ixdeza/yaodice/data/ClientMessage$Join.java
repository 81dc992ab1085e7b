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

public final class ClientMessage$Join implements ClientMessage {
   public static final ClientMessage$Join.Companion Companion;
   public final String nickname;

   static {
      Companion = new ClientMessage$Join.Companion();
   }

   // Used by the deserializer; seenFields holds one bit per decoded field.
   public ClientMessage$Join(String nickname, int seenFields) {
      if (1 != (seenFields & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ClientMessage$Join.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.nickname = nickname;
      }
   }

   public ClientMessage$Join(String nickname) {
      this.nickname = nickname;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof ClientMessage$Join) {
            ClientMessage$Join join = (ClientMessage$Join)other;
            if (Intrinsics.areEqual(this.nickname, join.nickname)) {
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
      return this.nickname.hashCode();
   }

   @Override
   public final String toString() {
      return Strings.concat("Join(nickname=", this.nickname, ")");
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ClientMessage$Join.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final ClientMessage$Join.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         $stable = 0;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("join", instance, 1);
         serialDescriptor.addElement("nickname", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      @Override
      public final ClientMessage$Join deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String nickname = null;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               nickname = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
            } else {
               reading = false;
            }
         }

         composite.endStructure(descriptor);
         return new ClientMessage$Join(nickname, seen);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final void serialize(Encoder encoder, ClientMessage$Join value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         composite.encodeStringElement(descriptor, 0, value.nickname);
         composite.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ClientMessage$Join)value);
      }
   }
}
