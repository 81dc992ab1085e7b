/*
 * The two ways a round picks its players, with one JSON serializer shared through Companion;
 * IndexedProviderFactory kind 0 returns it for ServerMessage's mode.
 */
package dev.ixdeza.yaodice.model;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import unnamed.LazyKt;
import unnamed.SerializerLambda;

/** Who plays a round: everyone in the room, or only the players the host selected. */
public enum GameMode {
    /**
     * LobbyScreen flips between these two values when the host taps the mode line.
     */
    All,
    Selected;

    public static final Companion Companion = new Companion();
    // JSON names "all" and "selected".
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(20));

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one serializer kept in GameMode's lazily filled cachedSerializer.
            return (KSerializer)GameMode.cachedSerializer.getValue();
        }
    }
}
