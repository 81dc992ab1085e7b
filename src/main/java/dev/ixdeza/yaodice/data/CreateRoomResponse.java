package dev.ixdeza.yaodice.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.d50;
import unnamed.ed1;
import unnamed.es;
import unnamed.fl1;
import unnamed.id1;
import unnamed.m2;
import unnamed.qc0;
import unnamed.sl;
import unnamed.tx0;
import unnamed.uy;
import unnamed.wm1;

/**
 * Response holding a single required "code"; an instance is only built when seen1 has bit 0 set,
 * as the decoding path does once "code" is read.
 */
public final class CreateRoomResponse {
   public static final CreateRoomResponse.Companion Companion = new CreateRoomResponse.Companion();
   public final String code;

   // seen1 is the bitmask of fields present in the decoded input; "code" is required
   public CreateRoomResponse(String code, int seen1) {
      // Bit 0 (value 1) marks "code" as read. Without it the object is never built: throw null
      // raises NullPointerException even if the call above returns.
      if((seen1 & 1) == 0) {
         uy.P(seen1, 1, dev.ixdeza.yaodice.data.CreateRoomResponse.$serializer.INSTANCE.getDescriptor());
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
         return qc0.o(this.code, other.code);
      }
   }

   @Override
   public final int hashCode() {
      // Dereferences code, so a null code fails here with NullPointerException.
      return this.code.hashCode();
   }

   @Override
   public final String toString() {
      return m2.l("CreateRoomResponse(code=", this.code, ")");
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return dev.ixdeza.yaodice.data.CreateRoomResponse.$serializer.INSTANCE;
      }
   }

   @es
   public static final class $serializer implements d50 {
      public static final int $stable = 0;
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Array order must follow the descriptor's element indices: position 0 is "code".
         return new KSerializer[]{(KSerializer)id1.a};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         tx0 generatedDescriptor = new tx0("dev.ixdeza.yaodice.data.CreateRoomResponse", (d50)serializer, 1);
         generatedDescriptor.l("code", false);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      @Override
      public final CreateRoomResponse deserialize(Decoder decoder) {
         // getClass() throws NullPointerException on a null decoder before anything is read.
         decoder.getClass();
         SerialDescriptor descriptor = $serializer.descriptor;
         sl composite = decoder.a(descriptor);
         boolean reading = true;
         int seen = 0;
         String code = null;

         while(reading) {
            // Reads element indices until -1; only index 0 exists, so any other index throws wm1.
            // A repeated "code" keeps the last value.
            int index = composite.m(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               code = composite.i(descriptor, 0);
               seen = 1;
               break;
            default:
               throw new wm1(index);
            }
         }
         composite.o(descriptor);
         return new CreateRoomResponse(code, seen);
      }

      public final void serialize(Encoder encoder, CreateRoomResponse value) {
         encoder.getClass();
         value.getClass();
         SerialDescriptor descriptor = $serializer.descriptor;
         ed1 composite = encoder.a(descriptor);
         composite.v(descriptor, 0, value.code);
         composite.w(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return fl1.O;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CreateRoomResponse)value);
      }
   }
}
