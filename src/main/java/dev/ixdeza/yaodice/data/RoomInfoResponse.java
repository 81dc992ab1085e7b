package dev.ixdeza.yaodice.data;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.Generated;

public final class RoomInfoResponse {
   public static final RoomInfoResponse.Companion Companion = new RoomInfoResponse.Companion();
   public final boolean exists;
   public final Integer playerCount;

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof RoomInfoResponse)) {
         return false;
      } else {
         RoomInfoResponse other = (RoomInfoResponse)o;
         if(this.exists != other.exists) {
            return false;
         } else {
            return Intrinsics.areEqual(this.playerCount, other.playerCount);
         }
      }
   }

   @Override
   public final int hashCode() {
      int existsHash = Boolean.hashCode(this.exists);
      // A null playerCount adds 0. Example: exists=true, playerCount=null gives 1231 * 31 + 0 =
      // 38161.
      return existsHash * 31 + (this.playerCount == null?0:this.playerCount.hashCode());
   }

   @Override
   public final String toString() {
      return "RoomInfoResponse(exists=" + this.exists + ", playerCount=" + this.playerCount + ")";
   }

   // seen is the bitmask of fields present in the decoded input; "playerCount" is optional
   public RoomInfoResponse(int seen, boolean exists, Integer playerCount) {
      // Bit 0 (value 1) is "exists", bit 1 (value 2) is "playerCount". seen=1 leaves playerCount
      // null even if a value was passed; seen=3 keeps it; with bit 0 clear the object is never
      // built.
      if((seen & 1) == 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, dev.ixdeza.yaodice.data.RoomInfoResponse.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.exists = exists;
         if((seen & 2) == 0) {
            this.playerCount = null;
         } else {
            this.playerCount = playerCount;
         }

      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return dev.ixdeza.yaodice.data.RoomInfoResponse.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final RoomInfoResponse.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Order matches descriptor indices: 0 is "exists", 1 is "playerCount" wrapped via BuiltinSerializersKt.getNullable.
         KSerializer[] serializers = new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
         return serializers;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         RoomInfoResponse.$serializer serializer = new RoomInfoResponse.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dev.ixdeza.yaodice.data.RoomInfoResponse", serializer, 2);
         generatedDescriptor.addElement("exists", false);
         // Flagged optional, unlike "exists", which matches the constructor tolerating bit 1 being
         // clear.
         generatedDescriptor.addElement("playerCount", true);
         descriptor = generatedDescriptor;
      }

      @Override
      public final RoomInfoResponse deserialize(Decoder decoder) {
         decoder.getClass();
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         // Placeholder only; if "exists" never arrives bit 0 stays clear and the constructor
         // refuses to build.
         boolean exists = false;
         Integer playerCount = null;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               exists = composite.decodeBooleanElement(descriptor, 0);
               // Bits are OR-ed so fields may arrive in any order; seen is 3 once both are read.
               seen |= 1;
               break;
            case 1:
               playerCount = (Integer)composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, playerCount);
               seen |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         return new RoomInfoResponse(seen, exists, playerCount);
      }

      public final void serialize(Encoder encoder, RoomInfoResponse value) {
         encoder.getClass();
         value.getClass();
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         boolean exists = value.exists;
         Integer playerCount = value.playerCount;
         composite.encodeBooleanElement(descriptor, 0, exists);
         // A null playerCount is left out unless composite.shouldEncodeElementDefault(descriptor, 1) is true; decoding an
         // absent field yields null again, so null survives the round trip.
         if(composite.shouldEncodeElementDefault(descriptor, 1) || playerCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, playerCount);
         }

         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (RoomInfoResponse)value);
      }
   }
}
