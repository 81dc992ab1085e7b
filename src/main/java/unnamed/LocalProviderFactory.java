/*
 * Function0 that returns a default value chosen by kind. Several kinds build an
 * ArrayListSerializer over an element serializer, and others return enum or companion serializers.
 * Some create a fresh state object on each call, some return null or a shared constant, and kinds
 * 1 and 5 throw IllegalStateException instead of returning. Each call to a constructing kind
 * yields a new object, so two invocations do not share state.
 */
package unnamed;

import android.graphics.PathMeasure;

import dev.ixdeza.yaodice.model.GameMode;
import dev.ixdeza.yaodice.model.ParticipantInfo;
import dev.ixdeza.yaodice.model.PlayerDiceResult;
import dev.ixdeza.yaodice.model.PlayerInfo;
import dev.ixdeza.yaodice.model.RoomPhase;

import java.lang.annotation.Annotation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class LocalProviderFactory implements Function0 {
    public final int kind;

    public LocalProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind not listed here, including values above 28 or below 0, falls to the default.
        // The default returns a list-of-String serializer, the same as kinds 18 and 19.
        switch (kind) {
            case 28:
                return GameMode.Companion.serializer();
            case 27:
                return new ArrayListSerializer(PlayerDiceResult.$serializer.INSTANCE);
            case 26:
                return new ArrayListSerializer(PlayerInfo.$serializer.INSTANCE);
            case 25:
                return RoomPhase.Companion.serializer();
            case 24:
                return null;
            case 23:
                return new CounterState(0);
            case 22:
                return null;
            case 21:
                return new ArrayListSerializer(PlayerDiceResult.$serializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 17:
                return new ArrayListSerializer(ParticipantInfo.$serializer.INSTANCE);
            case 16:
                return GameMode.Companion.serializer();
            case 15:
                // Builds the RoomPhase enum serializer by hand. The names array and the annotation
                // array must each keep one entry per constant of RoomPhase.values(), in the same
                // order. Here the three serial names are lobby, playing and results, and no
                // constant has annotations.
                return EnumsKt.createMarkedEnumSerializer("dev.example.yaodice.model.RoomPhase", RoomPhase.values(), new String[]{"lobby", "playing", "results"}, new Annotation[][]{null, null, null});
            case 14:
                return new DefaultHolder();
            case 13:
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 12:
                return null;
            case 11:
                return FallbackValues.DEFAULT;
            case 10:
                return null;
            case 9:
                return new PathMeasurer(new PathMeasure());
            case 8:
                return new FreshState();
            case 7:
                // The scope is cancelled before it is returned, so any coroutine launched in it
                // starts out cancelled.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                CoroutineScopeKt.cancel(scope, null);
                return scope;
            case 6:
                return NoOpValue.INSTANCE;
            case 5:
                // Kinds 5 and 1 have no default at all. Invoking either throws, naming the
                // composition local that was expected to be provided.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 4:
                return SharedDefault.value;
            case 3:
                return null;
            case 2:
                return null;
            case 1:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 0:
                return new LocalDefault(3);
            default:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
