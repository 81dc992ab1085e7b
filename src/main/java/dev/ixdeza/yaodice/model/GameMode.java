package dev.ixdeza.yaodice.model;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import unnamed.LazyKt;
import unnamed.SerializerLambda;

/** Who plays a round: everyone in the room, or only the players the host selected. */
public enum GameMode {
    All,
    Selected;

    public static final GameMode$Companion Companion = new GameMode$Companion();
    // JSON names "all" and "selected".
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(20));
}
