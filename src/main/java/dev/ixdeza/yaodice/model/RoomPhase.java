/*
 * The three phases a room can be in, serialized with a single JSON serializer that is built on
 * first use and then returned by Companion.serializer on every call.
 */
package dev.ixdeza.yaodice.model;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import unnamed.LazyKt;
import unnamed.LocalProviderFactory;

public enum RoomPhase {
    Lobby,
    Playing,
    Results;

    /**
     * Java callers reach serializer() through this Companion.
     */
    public static final Companion Companion = new Companion();
    // JSON names "lobby", "playing" and "results".
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LocalProviderFactory(15));

    public static final class Companion {
        /**
         * Returns the one serializer kept in RoomPhase's lazily filled cachedSerializer.
         */
        public final KSerializer serializer() {
            return (KSerializer)RoomPhase.cachedSerializer.getValue();
        }
    }
}
