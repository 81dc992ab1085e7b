package dev.ixdeza.yaodice.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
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
import unnamed.Helpers;
import unnamed.LazyKt;
import unnamed.LocalProviderFactory;

/**
 * Serializable value holding a player's id, nickname and dice. All three elements are required,
 * and equality covers all three.
 */
public final class PlayerDiceResult {
   public final String id;
   public final String nickname;
   public final List dice;
   public static final PlayerDiceResult.Companion Companion = new PlayerDiceResult.Companion();
   // Lazily created element serializers, indexed by element; plain string elements have none.
   public static final Lazy[] serializers;

   static {
      // Only element 2, dice, gets a lazily built serializer. With PUBLICATION, racing threads may
      // each run the factory, but every caller sees the first stored result.
      LocalProviderFactory factory = new LocalProviderFactory(13);
      serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
   }

   // Deserialization constructor: seen has one bit per decoded element, all three are required.
   public PlayerDiceResult(int seen, String id, String nickname, List dice) {
      // Example: seen = 3 means id and nickname were decoded but not dice, and 3 & 7 = 3, so this
      // throws.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.nickname = nickname;
      this.dice = dice;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PlayerDiceResult)) {
         return false;
      }
      PlayerDiceResult result = (PlayerDiceResult)other;
      if (!Intrinsics.areEqual(this.id, result.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.nickname, result.nickname)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.dice, result.dice)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hash folds in id, then nickname, then dice. Reordering these changes the result.
      int hash = Helpers.addStringHash(this.id.hashCode() * 31, 31, this.nickname);
      return this.dice.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return Helpers.builderOf("PlayerDiceResult(id=", this.id, ", nickname=", this.nickname, ", dice=").append(this.dice).append(")").toString();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PlayerDiceResult.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final PlayerDiceResult.$serializer INSTANCE;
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
         Lazy[] lazySerializers = PlayerDiceResult.serializers;
         KSerializer[] childSerializers = new KSerializer[3];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         childSerializers[0] = stringSerializer;
         childSerializers[1] = stringSerializer;
         // The first call builds the dice serializer, and later calls reuse it. Index 2 here must
         // stay aligned with descriptor element 2.
         childSerializers[2] = (KSerializer)lazySerializers[2].getValue();
         return childSerializers;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PlayerDiceResult value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] lazySerializers = PlayerDiceResult.serializers;
         output.encodeStringElement(descriptor, 0, value.id);
         output.encodeStringElement(descriptor, 1, value.nickname);
         // The same lazily built serializer is used on both the write and the read path, so the
         // two stay symmetric.
         output.encodeSerializableElement(descriptor, 2, (KSerializer)lazySerializers[2].getValue(), value.dice);
         output.endStructure(descriptor);
      }

      @Override
      public final PlayerDiceResult deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Lazy[] lazySerializers = PlayerDiceResult.serializers;
         int seen = 0;
         String id = null;
         String nickname = null;
         List dice = null;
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
                  // The value decoded so far is passed as the previous value, so a format may
                  // update it rather than replace it when dice repeats.
                  dice = (List)input.decodeSerializableElement(descriptor, 2, (KSerializer)lazySerializers[2].getValue(), dice);
                  seen |= 1 << 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new PlayerDiceResult(seen, id, nickname, dice);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (PlayerDiceResult)value);
      }

      static {
         PlayerDiceResult.$serializer instance = new PlayerDiceResult.$serializer();
         INSTANCE = instance;
         // Element order id, nickname, dice must match the indices used in serialize and
         // deserialize. All three are marked required.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dev.ixdeza.yaodice.model.PlayerDiceResult", instance, 3);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("nickname", false);
         generatedDescriptor.addElement("dice", false);
         descriptor = generatedDescriptor;
      }
   }
}
