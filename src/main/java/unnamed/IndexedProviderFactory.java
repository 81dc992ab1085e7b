/*
 * Builds one ServerMessage field serializer on demand, chosen by kind: the game mode, or a list of
 * participants, of ints or of player results.
 */
package unnamed;

import dev.ixdeza.yaodice.model.GameMode;
import dev.ixdeza.yaodice.model.ParticipantInfo;
import dev.ixdeza.yaodice.model.PlayerDiceResult;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

/** Serializers of ServerMessage's mode, participants, dice and results (elements 16, 17, 19, 20). */
public final class IndexedProviderFactory implements Function0 {
    public final int kind;

    public IndexedProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 to 3 build a new list serializer on every call; only kind 0 hands back
        // GameMode's cached one.
        switch (kind) {
            case 0:
                return GameMode.Companion.serializer();
            case 1:
                return new ArrayListSerializer(ParticipantInfo.$serializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            // Any kind other than 0 to 2 lands here, kind 3 included.
            default:
                return new ArrayListSerializer(PlayerDiceResult.$serializer.INSTANCE);
        }
    }
}
