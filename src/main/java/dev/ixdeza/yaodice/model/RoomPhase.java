package dev.ixdeza.yaodice.model;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import unnamed.LazyKt;
import unnamed.LocalProviderFactory;

public enum RoomPhase {
    Lobby,
    Playing,
    Results;

    public static final RoomPhase$Companion Companion = new RoomPhase$Companion();
    // JSON names "lobby", "playing" and "results".
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LocalProviderFactory(15));
}
