package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of a screen: runs RoomScreens' function of that kind again with the same arguments. */
public final class ScreenRestart implements Function2 {
    public final int kind;
    public final RoomUiState state;
    public final RollState roll;
    public final RoomController controller;
    public final int i;

    public ScreenRestart(int kind, RoomUiState state, RollState roll, RoomController controller, int i) {
        this.kind = kind;
        this.state = state;
        this.roll = roll;
        this.controller = controller;
        this.i = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        w40 composer = (w40) p1;
        switch (kind) {
            case 0:
                RoomScreens.Root(state, roll, controller, composer, i | 1);
                break;
            case 1:
                RoomScreens.HomeScreen(state, roll, controller, composer, i | 1);
                break;
            case 2:
                RoomScreens.NicknameScreen(state, roll, controller, composer, i | 1);
                break;
            case 3:
                RoomScreens.LobbyScreen(state, roll, controller, composer, i | 1);
                break;
            case 4:
                RoomScreens.GameScreen(state, roll, controller, composer, i | 1);
                break;
            default:
                RoomScreens.ResultsScreen(state, roll, controller, composer, i | 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
