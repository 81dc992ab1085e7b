/*
 * Drives the app only through the screen tree that ComposeContentView prints, by tapping labelled
 * controls and typing into labelled fields. Each activity talks to the test server that
 * ServerTestBase starts for each test. Server replies arrive asynchronously, so every step waits
 * with await until the expected text is printed before it asserts or taps again. lobbyOfTwo puts
 * two activities into one room. The round test checks that the dice each player saw after rolling
 * match the shared results, and checks the face counts with the 1s rule on and off. The last test
 * calls RoomScreens.faceCount directly on fixed dice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.ixdeza.yaodice.MainActivity;
import dev.ixdeza.yaodice.model.PlayerDiceResult;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each screen job driven through MainActivity's printed screen: taps and typing only. */
@RunWith(RobolectricTestRunner.class)
public class RoomScreensTest extends ServerTestBase {
    private MainActivity open() {
        return openActivity();
    }

    private static String screen(MainActivity activity) {
        return ComposeContentView.printScreen(activity);
    }

    /** Idles the main looper until the printed screen shows the text; returns that screen. */
    private static String await(MainActivity activity, String text) {
        RoomFlowTest.await(() -> screen(activity).contains(text));
        // Prints the screen again after the wait, so the caller gets a screen it can assert on.
        return screen(activity);
    }

    private static String enter(MainActivity activity, String nickname) {
        // The nickname screen only appears after navigating, so the field is awaited before typing
        // into it.
        await(activity, "TextField [昵称]");
        ComposeContentView.type(activity, "昵称", nickname);
        ComposeContentView.tap(activity, "进入房间");
        // "离开房间" only shows on the room screen, so finding it means the player has entered; the
        // returned screen is that room screen.
        return await(activity, "离开房间");
    }

    /** Alice creates a room, Bob joins it by its printed code. */
    private MainActivity[] lobbyOfTwo() {
        MainActivity alice = open();
        MainActivity bob = open();
        ComposeContentView.tap(alice, "创建房间");
        // Captures the four-digit code after "房间号 " on Alice's room screen, which the server
        // assigned when the room was created.
        Matcher code = Pattern.compile("房间号 (\\d{4})").matcher(enter(alice, "Alice"));
        assertTrue(code.find());
        ComposeContentView.type(bob, "房间号", code.group(1));
        ComposeContentView.tap(bob, "加入房间");
        // "(我)" marks the viewer's own entry and "在线" marks a connected player, so this checks
        // that Bob entered and sees himself online.
        assertTrue(enter(bob, "Bob").contains("Text \"Bob (我) 在线\""));
        // Alice only learns of Bob through the server's broadcast, so her screen is awaited rather
        // than read at once.
        await(alice, "Text \"Bob 在线\"");
        return new MainActivity[] {alice, bob};
    }

    @Test
    public void typedCodeAndJoinTapReachTheController() {
        MainActivity activity = open();
        ComposeContentView.type(activity, "房间号", "12");
        ComposeContentView.tap(activity, "加入房间");
        String screen = screen(activity);
        // Two digits are too few for a room code, but the typed text must still reach the
        // controller's roomCodeInput, and the validation message below must show.
        assertEquals("12", ((RoomUiState) activity.store.uiState.getValue()).roomCodeInput);
        assertTrue(screen, screen.contains("TextField [房间号] \"12\""));
        assertTrue(screen, screen.contains("Text \"请输入4位数字房间号\""));
    }

    @Test
    public void createsARoomThroughTheNicknameScreen() {
        MainActivity activity = open();
        ComposeContentView.tap(activity, "创建房间");
        await(activity, "TextField [昵称]");
        ComposeContentView.type(activity, "昵称", "x");
        ComposeContentView.tap(activity, "随机昵称");
        String screen = screen(activity);
        // The random nickname has to replace the typed "x"; the regex after this requires some
        // non-empty quoted value, and (?s) lets .* cross the printed newlines.
        assertFalse(screen, screen.contains("TextField [昵称] \"x\""));
        assertTrue(screen, screen.matches("(?s).*TextField \\[昵称\\] \"[^\"]+\".*"));
        ComposeContentView.tap(activity, "返回");
        await(activity, "TextField [房间号]");

        ComposeContentView.tap(activity, "创建房间");
        screen = enter(activity, "Alice");
        // The creator of the room is marked "[房主]", and on this screen "开始一局" is clickable.
        assertTrue(screen, screen.contains("Text \"Alice [房主] (我) 在线\""));
        assertTrue(screen, screen.contains("Text \"开始一局\" clickable"));
    }

    @Test
    public void twoPlayersPlayARoundOnTheScreens() {
        MainActivity[] players = lobbyOfTwo();
        MainActivity alice = players[0];
        MainActivity bob = players[1];
        // Switches the mode to selected players and back, and each switch must reach Bob's screen.
        // The round therefore starts in the all-players mode, so both players take part.
        ComposeContentView.tap(alice, "模式: 全员");
        assertTrue(screen(alice).contains("Text \"模式: 指定玩家\" clickable"));
        await(bob, "Text \"模式: 指定玩家\"");
        ComposeContentView.tap(alice, "模式: 指定玩家");
        await(bob, "Text \"模式: 全员\"");
        ComposeContentView.tap(alice, "开始一局");
        String[] rolled = new String[2];
        for (int i = 0; i < 2; i++) {
            // Before rolling, the dice show as "?"; after the roll "开骰" becomes clickable and
            // every "?" is gone. The dice row printed under the room title is kept for later
            // comparison.
            String screen = await(players[i], "Text \"摇骰子\" clickable");
            assertTrue(screen, screen.contains("Text \"?\""));
            ComposeContentView.tap(players[i], "摇骰子");
            screen = await(players[i], "Text \"开骰\" clickable");
            assertFalse(screen, screen.contains("Text \"?\""));
            rolled[i] = dice(screen, "Text \"房间 ");
        }
        String[] results = new String[2];
        // Both players reveal before either waits, because the results only appear once every
        // participant has revealed.
        for (int i = 0; i < 2; i++) {
            ComposeContentView.tap(players[i], "开骰");
        }
        for (int i = 0; i < 2; i++) {
            String screen = await(players[i], "本局结果");
            // Keeps only the results heading and what follows, so the two players' result sections
            // can be compared with each other.
            results[i] = screen.substring(screen.indexOf("本局结果"));
        }
        // Both see the same results, each player's dice as they were printed after the roll.
        assertEquals(results[0], results[1]);
        assertEquals(rolled[0], dice(results[0], "Text \"Alice\""));
        assertEquals(rolled[1], dice(results[0], "Text \"Bob\""));

        ComposeContentView.tap(alice, "1点当癞子: 开");
        String plain = await(alice, "1点当癞子: 关");
        // With 1s wild, a 1 also counts as every other face. With dice 1,3,3,5,6 and 1,1,2,3,6
        // there are three 1s and three 3s, so wild[3] = 3 + 3 = 6 while wild[1] stays 3.
        int[] wild = counts(results[0], "点数 (1点为癞子)");
        int[] noWild = counts(plain, "点数");
        for (int face = 2; face <= 6; face++) {
            assertEquals(noWild[face] + noWild[1], wild[face]);
        }
        assertEquals(noWild[1], wild[1]);

        // After returning to the lobby, the host can start again, while Bob sees that he is
        // waiting for the host.
        ComposeContentView.tap(alice, "返回大厅");
        await(alice, "Text \"开始一局\" clickable");
        ComposeContentView.tap(bob, "返回大厅");
        await(bob, "Text \"等待房主开始\"");
    }

    /** The row of dice printed below the line starting with the given text. */
    private static String dice(String screen, String after) {
        // Takes the first "  Row" line after the anchor text, up to the next "\n  Text" line. Both
        // must be present, since a missing one gives indexOf -1 and the substring fails or is cut
        // wrongly.
        int start = screen.indexOf("  Row", screen.indexOf(after));
        return screen.substring(start, screen.indexOf("\n  Text", start));
    }

    /** The face counts printed after the given heading, indexed by face. */
    private static int[] counts(String screen, String heading) {
        // The heading is quoted because it may hold parentheses. Exactly six "  face:count" groups
        // must follow it directly, so the plain heading "点数" cannot match the line "点数 (1点为癞子)".
        // An example of a matching line is Text "点数  1:3  2:1  3:3  4:0  5:1  6:2".
        Matcher line = Pattern.compile(Pattern.quote("Text \"" + heading) + "((?:  \\d:\\d+){6})\"").matcher(screen);
        assertTrue(screen, line.find());
        // Has seven slots so that faces 1 to 6 index the array directly; slot 0 stays 0.
        int[] counts = new int[7];
        Matcher count = Pattern.compile("(\\d):(\\d+)").matcher(line.group(1));
        while (count.find()) {
            counts[Integer.parseInt(count.group(1))] = Integer.parseInt(count.group(2));
        }
        return counts;
    }

    @Test
    public void hostSkipsAnOfflinePlayerAbortsAndLeaves() {
        MainActivity alice = lobbyOfTwo()[0];
        ComposeContentView.tap(alice, "开始一局");
        // Waits until Bob's round screen is up, so that Bob is already a participant when his
        // activity goes away.
        await(activities.get(1).get(), "Text \"摇骰子\" clickable");
        // Removes Bob's controller from activities so that stopServer does not destroy it a second
        // time, then takes it through pause, stop and destroy.
        activities.remove(1).pause().stop().destroy();
        String screen = await(alice, "Text \"跳过 Bob\" clickable");
        assertTrue(screen, screen.contains("Text \"Bob: 未摇 离线\""));
        ComposeContentView.tap(alice, "跳过 Bob");
        // Waits until no "Bob: " participant line is left, which means the skip reached the server
        // and was broadcast back.
        RoomFlowTest.await(() -> !screen(alice).contains("Bob: "));
        assertTrue(screen(alice), screen(alice).contains("Text \"Alice: 未摇\""));
        ComposeContentView.tap(alice, "中止本局");
        screen = await(alice, "Text \"开始一局\" clickable");
        // Aborting returns everyone to the lobby, and Bob is still listed there as an offline
        // member of the room.
        assertTrue(screen, screen.contains("Text \"Bob 离线\""));
        ComposeContentView.tap(alice, "离开房间");
        await(alice, "TextField [房间号]");
    }

    @Test
    public void onesCountAsEveryFaceOnlyUnderTheWildRule() {
        List results = List.of(new PlayerDiceResult(7, "a", "A", List.of(1, 3, 3, 5, 6)),
                new PlayerDiceResult(7, "b", "B", List.of(1, 1, 2, 3, 6)));
        // Under the wild rule, face 1 counts only the 1s: 1 + 2 = 3. Face 3 counts its own three
        // 3s plus the three 1s, which gives 6. Without the rule, face 3 is 3 and face 4 is 0.
        assertEquals(3, RoomScreens.faceCount(results, 1, WildRule.Wild));
        assertEquals(6, RoomScreens.faceCount(results, 3, WildRule.Wild));
        assertEquals(3, RoomScreens.faceCount(results, 3, WildRule.NoWild));
        assertEquals(0, RoomScreens.faceCount(results, 4, WildRule.NoWild));
    }
}
