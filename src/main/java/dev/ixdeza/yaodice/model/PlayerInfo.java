package dev.ixdeza.yaodice.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

/**
 * Serializable player record with id, nickname and a connection flag. All three elements are
 * required when decoding.
 */
public final class PlayerInfo {
   public final String id;
   public final String nickname;
   public final boolean connected;
   public static final PlayerInfo.Companion Companion = new PlayerInfo.Companion();

   // Deserialization constructor: seen has one bit per decoded element, all three are required.
   public PlayerInfo(int seen, String id, String nickname, boolean connected) {
      // Example: seen = 5 means nickname is missing, and 5 & 7 = 5, so this throws even though
      // connected was read.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.nickname = nickname;
      this.connected = connected;
   }

   /**
    * Direct constructor. It applies no checks and no defaults.
    */
   public PlayerInfo(String id, String nickname, boolean connected) {
      this.id = id;
      this.nickname = nickname;
      this.connected = connected;
   }

   // Copies info with the given connection state; bit 2 of mask keeps the old nickname.
   public static PlayerInfo copy(PlayerInfo info, String nickname, boolean connected, int mask) {
      String id = info.id;
      // Example: mask = 2 or 3 keeps info.nickname. mask = 0 takes the nickname argument as
      // passed. The id always comes from info, and connected always comes from the argument.
      if ((mask & 2) != 0) {
         nickname = info.nickname;
      }
      return new PlayerInfo(id, nickname, connected);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PlayerInfo)) {
         return false;
      }
      PlayerInfo info = (PlayerInfo)other;
      if (!Intrinsics.areEqual(this.id, info.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.nickname, info.nickname)) {
         return false;
      }
      return this.connected == info.connected;
   }

   @Override
   public final int hashCode() {
      int hash = Helpers.addStringHash(this.id.hashCode() * 31, 31, this.nickname);
      // Boolean.hashCode gives 1231 for true and 1237 for false, so a change in connection state
      // always changes the hash.
      return Boolean.hashCode(this.connected) + hash;
   }

   @Override
   public final String toString() {
      return Helpers.builderOf("PlayerInfo(id=", this.id, ", nickname=", this.nickname, ", connected=").append(this.connected).append(")").toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PlayerInfo.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final PlayerInfo.$serializer INSTANCE;
      public static final int $stable = 0;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[3];
         serializers[1] = serializers[0] = StringSerializer.INSTANCE;
         serializers[2] = BooleanSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PlayerInfo value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.id);
         output.encodeStringElement(descriptor, 1, value.nickname);
         output.encodeBooleanElement(descriptor, 2, value.connected);
         output.endStructure(descriptor);
      }

      @Override
      public final PlayerInfo deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         int seen = 0;
         // connected stays false until element 2 is read. If it never arrives, the constructor
         // rejects the result instead of keeping false.
         boolean connected = false;
         String id = null;
         String nickname = null;
         boolean reading = true;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  nickname = input.decodeStringElement(descriptor, 1);
                  seen |= 1 << 1;
                  break;
               case 2:
                  connected = input.decodeBooleanElement(descriptor, 2);
                  seen |= 1 << 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new PlayerInfo(seen, id, nickname, connected);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (PlayerInfo)value);
      }

      static {
         PlayerInfo.$serializer instance = new PlayerInfo.$serializer();
         INSTANCE = instance;
         // Element order id, nickname, connected must match the indices in serialize and
         // deserialize. All three are required.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dev.ixdeza.yaodice.model.PlayerInfo", instance, 3);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("nickname", false);
         generatedDescriptor.addElement("connected", false);
         descriptor = generatedDescriptor;
      }
   }
}
