package dev.ixdeza.yaodice.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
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

import unnamed.Generated;
import unnamed.Helpers;
import unnamed.LazyKt;
import unnamed.LocalProviderFactory;

/**
 * Serializable snapshot of one round. Only mode and participants are required. Missing rolled and
 * revealed become empty lists, yourDice and allResults become null, and allRevealed becomes false.
 */
public final class RoundState {
   public final GameMode mode;
   public final List participants;
   public final List rolled;
   public final List revealed;
   public final List yourDice;
   public final boolean allRevealed;
   public final List allResults;
   public static final RoundState.Companion Companion = new RoundState.Companion();
   // Lazily created element serializers, indexed by element; the boolean element has none.
   public static final Lazy[] serializers;

   static {
      // Array slots match element indices. Slot 5 is null because allRevealed uses
      // BooleanSerializer directly.
      LocalProviderFactory factory = new LocalProviderFactory(16);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      serializers = new Lazy[]{LazyKt.lazy(mode, factory), LazyKt.lazy(mode, new LocalProviderFactory(17)), LazyKt.lazy(mode, new LocalProviderFactory(18)), LazyKt.lazy(mode, new LocalProviderFactory(19)),
              LazyKt.lazy(mode, new LocalProviderFactory(20)), null, LazyKt.lazy(mode, new LocalProviderFactory(21))};
   }

   // Deserialization constructor: seen has one bit per decoded element; mode and participants
   // are required, missing optional elements take their defaults.
   public RoundState(int seen, GameMode mode, List participants, List rolled, List revealed, List yourDice, boolean allRevealed, List allResults) {
      // Example: seen = 0x43 has mode, participants and allResults. 0x43 & 3 = 3 passes, and the
      // other optional elements take their defaults.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.mode = mode;
      this.participants = participants;
      // These defaults must equal the values serialize skips writing. If either side changes
      // alone, an omitted element comes back different.
      EmptyList empty = EmptyList.INSTANCE;
      if ((seen & 4) == 0) {
         this.rolled = empty;
      } else {
         this.rolled = rolled;
      }
      if ((seen & 8) == 0) {
         this.revealed = empty;
      } else {
         this.revealed = revealed;
      }
      if ((seen & 0x10) == 0) {
         this.yourDice = null;
      } else {
         this.yourDice = yourDice;
      }
      if ((seen & 0x20) == 0) {
         this.allRevealed = false;
      } else {
         this.allRevealed = allRevealed;
      }
      if ((seen & 0x40) == 0) {
         this.allResults = null;
      } else {
         this.allResults = allResults;
      }
   }

   /**
    * Direct constructor. It applies no defaults, so the caller supplies every value, including the
    * nulls for yourDice and allResults.
    */
   public RoundState(GameMode mode, List participants, List rolled, List revealed, List yourDice, boolean allRevealed, List allResults) {
      this.mode = mode;
      this.participants = participants;
      this.rolled = rolled;
      this.revealed = revealed;
      this.yourDice = yourDice;
      this.allRevealed = allRevealed;
      this.allResults = allResults;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RoundState)) {
         return false;
      }
      RoundState state = (RoundState)other;
      // mode is compared by reference, not by equals.
      if (this.mode != state.mode) {
         return false;
      }
      if (!Intrinsics.areEqual(this.participants, state.participants)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.rolled, state.rolled)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.revealed, state.revealed)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.yourDice, state.yourDice)) {
         return false;
      }
      if (this.allRevealed != state.allRevealed) {
         return false;
      }
      if (!Intrinsics.areEqual(this.allResults, state.allResults)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = this.mode.hashCode() * 31;
      hash = (this.participants.hashCode() + hash) * 31;
      hash = (this.rolled.hashCode() + hash) * 31;
      hash = (this.revealed.hashCode() + hash) * 31;
      List yourDice = this.yourDice;
      // A null yourDice or allResults adds 0 to the hash.
      hash = Helpers.addBooleanHash((hash + (yourDice == null ? 0 : yourDice.hashCode())) * 31, 31, this.allRevealed);
      List allResults = this.allResults;
      return hash + (allResults != null ? allResults.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "RoundState(mode=" + this.mode + ", participants=" + this.participants + ", rolled=" + this.rolled + ", revealed=" + this.revealed + ", yourDice=" + this.yourDice
              + ", allRevealed=" + this.allRevealed + ", allResults=" + this.allResults + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return RoundState.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final RoundState.$serializer INSTANCE;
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
         Lazy[] lazySerializers = RoundState.serializers;
         // Elements 4 and 6 are wrapped as nullable because yourDice and allResults may be null.
         // The order must match the descriptor.
         return new KSerializer[]{(KSerializer)lazySerializers[0].getValue(), (KSerializer)lazySerializers[1].getValue(),
                 (KSerializer)lazySerializers[2].getValue(), (KSerializer)lazySerializers[3].getValue(), BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[4].getValue()),
                 BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[6].getValue())};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, RoundState value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] lazySerializers = RoundState.serializers;
         output.encodeSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), value.mode);
         output.encodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), value.participants);
         // Optional elements are written only when they differ from their default or the format asks for defaults.
         if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.rolled, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 2, (KSerializer)lazySerializers[2].getValue(), value.rolled);
         }

         if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.revealed, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), value.revealed);
         }

         // null is the default for yourDice, so a null value is left out unless the format asks
         // for defaults.
         if (output.shouldEncodeElementDefault(descriptor, 4) || value.yourDice != null) {
            output.encodeNullableSerializableElement(descriptor, 4, (KSerializer)lazySerializers[4].getValue(), value.yourDice);
         }

         // false is written only on request. A reader missing bit 0x20 restores false.
         if (output.shouldEncodeElementDefault(descriptor, 5) || value.allRevealed) {
            output.encodeBooleanElement(descriptor, 5, value.allRevealed);
         }

         if (output.shouldEncodeElementDefault(descriptor, 6) || value.allResults != null) {
            output.encodeNullableSerializableElement(descriptor, 6, (KSerializer)lazySerializers[6].getValue(), value.allResults);
         }

         output.endStructure(descriptor);
      }

      @Override
      public final RoundState deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Lazy[] lazySerializers = RoundState.serializers;
         int seen = 0;
         GameMode mode = null;
         List participants = null;
         List rolled = null;
         List revealed = null;
         List yourDice = null;
         boolean allRevealed = false;
         List allResults = null;
         boolean reading = true;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  reading = false;
                  break;
               case 0:
                  // Each decode passes the value read so far as the previous value, so a repeated
                  // element can be merged by the format.
                  mode = (GameMode)input.decodeSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), mode);
                  seen |= 1;
                  break;
               case 1:
                  participants = (List)input.decodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), participants);
                  seen |= 1 << 1;
                  break;
               case 2:
                  rolled = (List)input.decodeSerializableElement(descriptor, 2, (KSerializer)lazySerializers[2].getValue(), rolled);
                  seen |= 1 << 2;
                  break;
               case 3:
                  revealed = (List)input.decodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), revealed);
                  seen |= 1 << 3;
                  break;
               case 4:
                  // An explicit null here still sets bit 0x10, so the decoded null stands rather
                  // than the default.
                  yourDice = (List)input.decodeNullableSerializableElement(descriptor, 4, (KSerializer)lazySerializers[4].getValue(), yourDice);
                  seen |= 1 << 4;
                  break;
               case 5:
                  allRevealed = input.decodeBooleanElement(descriptor, 5);
                  seen |= 1 << 5;
                  break;
               case 6:
                  allResults = (List)input.decodeNullableSerializableElement(descriptor, 6, (KSerializer)lazySerializers[6].getValue(), allResults);
                  seen |= 1 << 6;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // The bitmask tells the constructor which optional elements to take from input and which
         // to default.
         return new RoundState(seen, mode, participants, rolled, revealed, yourDice, allRevealed, allResults);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (RoundState)value);
      }

      static {
         RoundState.$serializer instance = new RoundState.$serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dev.ixdeza.yaodice.model.RoundState", instance, 7);
         generatedDescriptor.addElement("mode", false);
         generatedDescriptor.addElement("participants", false);
         // true marks the five trailing elements as optional, matching the defaults applied in the
         // deserialization constructor.
         generatedDescriptor.addElement("rolled", true);
         generatedDescriptor.addElement("revealed", true);
         generatedDescriptor.addElement("yourDice", true);
         generatedDescriptor.addElement("allRevealed", true);
         generatedDescriptor.addElement("allResults", true);
         descriptor = generatedDescriptor;
      }
   }
}
