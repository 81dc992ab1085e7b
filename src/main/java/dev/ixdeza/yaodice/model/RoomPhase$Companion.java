package dev.ixdeza.yaodice.model;

import kotlinx.serialization.KSerializer;

public final class RoomPhase$Companion {
   /**
    * Returns the one serializer kept in RoomPhase's lazily filled cachedSerializer.
    */
   public final KSerializer serializer() {
      return (KSerializer)RoomPhase.cachedSerializer.getValue();
   }
}
