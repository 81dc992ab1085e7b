/*
 * Data-free client message shared as INSTANCE; any two instances are equal, and its serializer is
 * made on demand and then reused.
 */
package dev.ixdeza.yaodice.data;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import unnamed.LazyKt;
import unnamed.SerializerLambda;

public final class ClientMessage$Roll implements ClientMessage {
   public static final ClientMessage$Roll INSTANCE;
   public static final Lazy serializerLazy;

   static {
      ClientMessage$Roll instance = new ClientMessage$Roll();
      INSTANCE = instance;
      // Laziness defers building the serializer until serializer() is first called, and
      // PUBLICATION lets racing threads proceed without locking while keeping one stored result.
      serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(16));
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ClientMessage$Roll) {
         // There are no fields to compare, so a matching type is enough for equality.
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 813737724;
   }

   public final KSerializer serializer() {
      return (KSerializer)serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "Roll";
   }
}
