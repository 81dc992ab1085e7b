/*
 * Draws MainActivity's whole interface from its RoomController. The controller's two streams
 * become Compose states, and both current values go to RoomScreens.Root together with the
 * controller, which the screens' handlers call back into.
 */
package unnamed;

import dev.ixdeza.yaodice.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content (kind 0): collects the controller's uiState and rollUiState, so a change
 * of either composes the screen again, and shows the screen that uiState names.
 */
public final class ContentRenderer implements Function2 {
    public final MainActivity activity;

    public ContentRenderer(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Runs the body unless bit 0 is clear and the two low bits of changed equal 2; in that
        // case it skips to the end of the group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            RoomController controller = activity.store;
            State uiState = SnapshotStateKt.collectAsState(controller.uiState, composer);
            State rollUiState = SnapshotStateKt.collectAsState(controller.rollUiState, composer);
            RoomScreens.Root((RoomUiState) uiState.getValue(), (RollState) rollUiState.getValue(), controller, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
