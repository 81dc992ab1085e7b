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

/**
 * Response holding a single required "code"; an instance is only built when seen has bit 0 set,
 * as the decoding path does once "code" is read.
 */
public final class CreateRoomResponse {
   public static final CreateRoomResponse.Companion Companion = new CreateRoomResponse.Companion();
   public final String code;

   // seen is the bitmask of fields present in the decoded input; "code" is required
   public CreateRoomResponse(String code, int seen) {
      // Bit 0 (value 1) marks "code" as read. Without it the object is never built: throw null
      // raises NullPointerException even if the call above returns.
      if((seen & 1) == 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, dev.ixdeza.yaodice.data.CreateRoomResponse.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.code = code;
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof CreateRoomResponse)) {
         return false;
      } else {
         CreateRoomResponse other = (CreateRoomResponse)o;
         return Intrinsics.areEqual(this.code, other.code);
      }
   }

   @Override
   public final int hashCode() {
      // Dereferences code, so a null code fails here with NullPointerException.
      return this.code.hashCode();
   }

   @Override
   public final String toString() {
      return Strings.concat("CreateRoomResponse(code=", this.code, ")");
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return dev.ixdeza.yaodice.data.CreateRoomResponse.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Array order must follow the descriptor's element indices: position 0 is "code".
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dev.ixdeza.yaodice.data.CreateRoomResponse", serializer, 1);
         generatedDescriptor.addElement("code", false);
         descriptor = generatedDescriptor;
      }

      @Override
      public final CreateRoomResponse deserialize(Decoder decoder) {
         // getClass() throws NullPointerException on a null decoder before anything is read.
         decoder.getClass();
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String code = null;

         while(reading) {
            // Reads element indices until -1; only index 0 exists, so any other index throws UnknownFieldException.
            // A repeated "code" keeps the last value.
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               code = composite.decodeStringElement(descriptor, 0);
               seen = 1;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
         composite.endStructure(descriptor);
         return new CreateRoomResponse(code, seen);
      }

      public final void serialize(Encoder encoder, CreateRoomResponse value) {
         encoder.getClass();
         value.getClass();
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         composite.encodeStringElement(descriptor, 0, value.code);
         composite.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CreateRoomResponse)value);
      }
   }
}
