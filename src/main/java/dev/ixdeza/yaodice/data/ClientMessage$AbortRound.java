/*
 * Client message with no payload, kept as one shared instance; all instances compare equal, and
 * its serializer is built on first use and then cached.
 */
package dev.ixdeza.yaodice.data;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import unnamed.LazyKt;
import unnamed.SerializerLambda;

public final class ClientMessage$AbortRound implements ClientMessage {
   public static final ClientMessage$AbortRound INSTANCE;
   public static final Lazy serializerLazy;

   static {
      ClientMessage$AbortRound instance = new ClientMessage$AbortRound();
      INSTANCE = instance;
      serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(12));
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ClientMessage$AbortRound) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -1394137219;
   }

   public final KSerializer serializer() {
      // The first call runs the factory; under PUBLICATION, concurrent first calls may each run
      // it, yet all get the one value first stored.
      return (KSerializer)serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "AbortRound";
   }
}
