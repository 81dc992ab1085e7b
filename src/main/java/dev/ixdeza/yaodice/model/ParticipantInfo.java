package dev.ixdeza.yaodice.model;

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

/**
 * Serializable value with two required string elements, id and nickname; equality, hash and text
 * form use both, in that order.
 */
public final class ParticipantInfo {
   public final String id;
   public final String nickname;
   public static final ParticipantInfo.Companion Companion = new ParticipantInfo.Companion();

   // Deserialization constructor: seen has one bit per decoded element, both elements are required.
   public ParticipantInfo(int seen, String id, String nickname) {
      // Example: seen = 1 means only id was decoded, and 1 & 3 = 1, so this fails. Any extra bits
      // above the low two are ignored.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         // Not reached, because the call above throws. The assignments below only run once both
         // elements were seen.
         throw null;
      }
      this.id = id;
      this.nickname = nickname;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ParticipantInfo)) {
         return false;
      }
      ParticipantInfo info = (ParticipantInfo)other;
      if (!Intrinsics.areEqual(this.id, info.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.nickname, info.nickname)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // hash = 31 * id.hashCode() + nickname.hashCode(). Swapping the fields would change every
      // hash.
      int hash = this.id.hashCode() * 31;
      return this.nickname.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "ParticipantInfo(id=" + this.id + ", nickname=" + this.nickname + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ParticipantInfo.$serializer.INSTANCE;
      }
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final ParticipantInfo.$serializer INSTANCE;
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
         KSerializer[] serializers = new KSerializer[2];
         // Both elements share the one string serializer. The array order must match descriptor
         // indices 0 (id) and 1 (nickname).
         serializers[1] = serializers[0] = StringSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ParticipantInfo value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.id);
         output.encodeStringElement(descriptor, 1, value.nickname);
         output.endStructure(descriptor);
      }

      @Override
      public final ParticipantInfo deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         int seen = 0;
         String id = null;
         String nickname = null;
         boolean reading = true;

         while(reading) {
            // Elements may arrive in any order, and -1 ends the structure. An index this class
            // does not declare raises UnknownFieldException.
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
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // The structure must be closed before the instance is built. The constructor then rejects
         // input that lacks either element.
         input.endStructure(descriptor);
         return new ParticipantInfo(seen, id, nickname);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (ParticipantInfo)value);
      }

      static {
         ParticipantInfo.$serializer instance = new ParticipantInfo.$serializer();
         INSTANCE = instance;
         // The serial name, element names and their order fix the wire shape. false marks each
         // element as required.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dev.ixdeza.yaodice.model.ParticipantInfo", instance, 2);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("nickname", false);
         descriptor = generatedDescriptor;
      }
   }
}
