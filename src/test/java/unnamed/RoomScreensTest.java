package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.ixdeza.yaodice.MainActivity;
import dev.ixdeza.yaodice.model.PlayerDiceResult;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomScreensTest {
    @Test
    public void typedCodeAndJoinTapReachTheController() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeContentView.type(activity, "房间号", "12");
        ComposeContentView.tap(activity, "加入房间");
        String screen = ComposeContentView.printScreen(activity);
        assertEquals("12", ((RoomUiState) activity.store.uiState.getValue()).roomCodeInput);
        assertTrue(screen, screen.contains("TextField [房间号] \"12\""));
        assertTrue(screen, screen.contains("Text \"请输入4位数字房间号\""));
    }

    @Test
    public void onesCountAsEveryFaceOnlyUnderTheWildRule() {
        List results = List.of(new PlayerDiceResult(7, "a", "A", List.of(1, 3, 3, 5, 6)),
                new PlayerDiceResult(7, "b", "B", List.of(1, 1, 2, 3, 6)));
        assertEquals(3, RoomScreens.faceCount(results, 1, WildRule.Wild));
        assertEquals(6, RoomScreens.faceCount(results, 3, WildRule.Wild));
        assertEquals(3, RoomScreens.faceCount(results, 3, WildRule.NoWild));
        assertEquals(0, RoomScreens.faceCount(results, 4, WildRule.NoWild));
    }
}
