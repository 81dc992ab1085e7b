/*
 * Writes a text field's new value into the shared state: kind chooses which input field, and the
 * write is a compare-and-set loop on controller.stateFlow, like updateState in RoomTasks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/** The onValueChange of a text field: kind 0 writes roomCodeInput, kind 1 nicknameInput. */
public final class ScreenInput implements Function1 {
    public final RoomController controller;
    public final int kind;

    public ScreenInput(RoomController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        // The cast assumes the field always passes a String; any other type throws.
        String value = (String) text;
        MutableStateFlow stateFlow = controller.stateFlow;
        Object current;
        // Mask 67108861 takes field 2 (roomCodeInput), 67108859 field 3 (nicknameInput).
        do {
            // Each retry rereads the value, so a concurrent change to any other field is kept
            // instead of overwritten.
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, kind == 0
                ? RoomUiState.copy((RoomUiState) current, null, value, null, null, null, null, null, false, false,
                false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                null, 67108861)
                : RoomUiState.copy((RoomUiState) current, null, null, value, null, null, null, null, false, false,
                false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                null, 67108859)));
        return Unit.INSTANCE;
    }
}
