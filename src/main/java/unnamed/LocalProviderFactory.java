package unnamed;

import android.graphics.PathMeasure;

import dev.ixdeza.yaodice.data.ServerMessage;
import dev.ixdeza.yaodice.model.ParticipantInfo;
import dev.ixdeza.yaodice.model.PlayerDiceResult;
import dev.ixdeza.yaodice.model.PlayerInfo;
import dev.ixdeza.yaodice.model.RoundState;

import java.lang.annotation.Annotation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One function class serves many lazy defaults; kind selects which value invoke returns.
 */
public final class LocalProviderFactory implements NoArgFunction {
    public final int kind;

    public LocalProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Allocating cases build a new object on every call, so callers cannot rely on getting the
        // same instance twice.
        switch (kind) {
            case 28:
                ServerMessage.Companion companion = ServerMessage.Companion;
                return GameMode.Companion.serializer();
            case 27:
                ServerMessage.Companion companion2 = ServerMessage.Companion;
                return new ArrayListSerializer(PlayerDiceResult.$serializer.INSTANCE);
            case 26:
                ServerMessage.Companion companion3 = ServerMessage.Companion;
                return new ArrayListSerializer(PlayerInfo.$serializer.INSTANCE);
            case 25:
                ServerMessage.Companion companion4 = ServerMessage.Companion;
                return RoomPhase.Companion.serializer();
            case 24:
                // Kinds 2, 3, 10, 12, 22 and 24 all default to null.
                return null;
            case 23:
                return new CounterState(0);
            case 22:
                return null;
            case 21:
                RoundState.Companion companion5 = RoundState.Companion;
                return new ArrayListSerializer(PlayerDiceResult.$serializer.INSTANCE);
            case 20:
                RoundState.Companion companion6 = RoundState.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 19:
                RoundState.Companion companion7 = RoundState.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 18:
                RoundState.Companion companion8 = RoundState.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 17:
                RoundState.Companion companion9 = RoundState.Companion;
                return new ArrayListSerializer(ParticipantInfo.$serializer.INSTANCE);
            case 16:
                RoundState.Companion companion10 = RoundState.Companion;
                return GameMode.Companion.serializer();
            case 15:
                // Serial names lobby, playing and results follow RoomPhase.values() order. Each
                // null entry means that constant has no annotations.
                return EnumsKt.createMarkedEnumSerializer("dev.example.yaodice.model.RoomPhase", RoomPhase.values(), new String[]{"lobby", "playing", "results"}, new Annotation[][]{null, null, null});
            case 14:
                return new DefaultHolder();
            case 13:
                PlayerDiceResult.Companion companion11 = PlayerDiceResult.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 12:
                return null;
            case 11:
                ResourceResolver resolver = ResourceDefaults.resolver;
                return FallbackValues.DEFAULT;
            case 10:
                return null;
            case 9:
                return new PathMeasurer(new PathMeasure());
            case 8:
                return new FreshState();
            case 7:
                // The scope is cancelled before it is returned.
                ContextScope scope = NodeUtils.createScope(EmptyCoroutineContext.INSTANCE);
                NodeUtils.cancelScope(scope, null);
                return scope;
            case 6:
                return NoOpValue.INSTANCE;
            case 5:
                // Kinds 1 and 5 have no default value, so reading the local without a provider
                // throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 4:
                ThemeValue theme = ThemeDefaults.instance;
                return SharedKeys.defaultValue;
            case 3:
                return null;
            case 2:
                return null;
            case 1:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 0:
                return new LocalDefault(3);
            // Any kind not listed, including negative values and values above 28, gets a list
            // serializer for text values.
            default:
                ServerMessage.Companion companion12 = ServerMessage.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
