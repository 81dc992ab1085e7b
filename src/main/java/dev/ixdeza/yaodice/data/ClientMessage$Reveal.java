/*
 * Singleton client message with no data; equals, hashCode and toString are fixed by type, and
 * serializer() hands back a lazily created, cached serializer.
 */
package dev.ixdeza.yaodice.data;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import unnamed.LazyKt;
import unnamed.SerializerLambda;

public final class ClientMessage$Reveal implements ClientMessage {
   public static final ClientMessage$Reveal INSTANCE;
   public static final Lazy serializerLazy;

   static {
      // INSTANCE is set in the static initializer, so it exists once the class is loaded.
      ClientMessage$Reveal instance = new ClientMessage$Reveal();
      INSTANCE = instance;
      serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(15));
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ClientMessage$Reveal) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 308963980;
   }

   public final KSerializer serializer() {
      // The cast is needed because Lazy is used here without a type argument.
      return (KSerializer)serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "Reveal";
   }
}
