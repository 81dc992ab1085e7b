package dev.ixdeza.yaodice.model;

import kotlinx.serialization.KSerializer;

public final class GameMode$Companion {
   public final KSerializer serializer() {
      // Returns the one serializer kept in GameMode's lazily filled cachedSerializer.
      return (KSerializer)GameMode.cachedSerializer.getValue();
   }
}
