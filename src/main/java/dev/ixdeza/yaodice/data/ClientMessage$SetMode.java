package dev.ixdeza.yaodice.data;

import dev.ixdeza.yaodice.model.GameMode;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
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

import unnamed.Generated;
import unnamed.LazyKt;
import unnamed.SerializerLambda;

public final class ClientMessage$SetMode implements ClientMessage {
   public static final ClientMessage$SetMode.Companion Companion;
   public final GameMode mode;
   public final List players;
   public static final Lazy[] serializers;

   static {
      Companion = new ClientMessage$SetMode.Companion();
      serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(17)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(18))};
   }

   // Used by the deserializer; players falls back to an empty list when absent.
   public ClientMessage$SetMode(int seenFields, GameMode mode, List players) {
      if (1 != (seenFields & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ClientMessage$SetMode.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.mode = mode;
         if ((seenFields & 2) == 0) {
            this.players = EmptyList.INSTANCE;
         } else {
            this.players = players;
         }
      }
   }

   public ClientMessage$SetMode(GameMode mode, List players) {
      this.mode = mode;
      this.players = players;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof ClientMessage$SetMode) {
            ClientMessage$SetMode setMode = (ClientMessage$SetMode)other;
            if (this.mode == setMode.mode) {
               if (Intrinsics.areEqual(this.players, setMode.players)) {
                  return true;
               }

               return false;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.mode.hashCode() * 31 + this.players.hashCode();
   }

   @Override
   public final String toString() {
      GameMode currentMode = this.mode;
      List currentPlayers = this.players;
      StringBuilder builder = new StringBuilder();
      builder.append("SetMode(mode=");
      builder.append(currentMode);
      builder.append(", players=");
      builder.append(currentPlayers);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ClientMessage$SetMode.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final ClientMessage$SetMode.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         ClientMessage$SetMode.$serializer instance = new ClientMessage$SetMode.$serializer();
         INSTANCE = instance;
         $stable = 0;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("set_mode", instance, 2);
         serialDescriptor.addElement("mode", false);
         serialDescriptor.addElement("players", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazySerializers = ClientMessage$SetMode.serializers;
         return new KSerializer[]{(KSerializer)lazySerializers[0].getValue(), (KSerializer)lazySerializers[1].getValue()};
      }

      @Override
      public final ClientMessage$SetMode deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] lazySerializers = ClientMessage$SetMode.serializers;
         boolean reading = true;
         int seen = 0;
         Object players = null;
         Object mode = null;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  players = composite.decodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), players);
                  seen |= 2;
               } else {
                  mode = composite.decodeSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), mode);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         composite.endStructure(descriptor);
         return new ClientMessage$SetMode(seen, (GameMode)mode, (List)players);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final void serialize(Encoder encoder, ClientMessage$SetMode value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         Lazy[] lazySerializers = ClientMessage$SetMode.serializers;
         composite.encodeSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), value.mode);
         boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 1);
         boolean writePlayers = false;
         // players is left out when it still holds the default empty list
         if (encodeDefaults || !Intrinsics.areEqual(value.players, EmptyList.INSTANCE)) {
            writePlayers = true;
         }

         if (writePlayers) {
            composite.encodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), value.players);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ClientMessage$SetMode)value);
      }
   }
}
