/*
 * Client message carrying no fields, kept as the single INSTANCE; equality is by type, hashing is
 * constant and the serializer is resolved lazily once.
 */
package dev.ixdeza.yaodice.data;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import unnamed.LazyKt;
import unnamed.SerializerLambda;

public final class ClientMessage$StartRound implements ClientMessage {
   public static final ClientMessage$StartRound INSTANCE;
   public static final Lazy serializerLazy;

   static {
      ClientMessage$StartRound instance = new ClientMessage$StartRound();
      INSTANCE = instance;
      serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(19));
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ClientMessage$StartRound) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Returning one constant keeps hash-based collections consistent with equals, which treats
      // all instances as equal.
      return -1735363189;
   }

   public final KSerializer serializer() {
      return (KSerializer)serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      // toString yields just the type name, as there are no fields to print.
      return "StartRound";
   }
}
