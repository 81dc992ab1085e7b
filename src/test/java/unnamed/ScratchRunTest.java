package unnamed;

import static unnamed.RoomFlowTest.await;
import static unnamed.RoomFlowTest.state;

import android.app.Activity;

import dev.ixdeza.yaodice.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchRunTest {
    static void show(String who, MainActivity a) {
        RoomFlowTest.await(() -> true);
        System.out.println("==== " + who + "\n" + ComposeContentView.printScreen(a));
    }

    @Test
    public void run() throws Exception {
        GameServer server = GameServer.start(0);
        System.setProperty("server.url", server.url());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        show("A home", a);
        ComposeContentView.tap(a, "创建房间");
        await(() -> state(a.store).screen == Screen.Nickname);
        show("A nickname", a);
        ComposeContentView.type(a, "昵称", "  Alice  ");
        ComposeContentView.tap(a, "进入房间");
        await(() -> state(a.store).screen == Screen.Lobby);
        show("A lobby", a);
        ComposeContentView.type(b, "房间号", state(a.store).roomCode);
        ComposeContentView.tap(b, "加入房间");
        await(() -> state(b.store).screen == Screen.Nickname);
        ComposeContentView.tap(b, "随机昵称");
        show("B nickname", b);
        ComposeContentView.tap(b, "进入房间");
        await(() -> state(a.store).players.size() == 2);
        show("A lobby 2", a);
        show("B lobby", b);
        ComposeContentView.tap(a, "开始一局");
        await(() -> state(b.store).isMyTurn && state(a.store).isMyTurn);
        show("B game", b);
        ComposeContentView.tap(a, "摇骰子");
        ComposeContentView.tap(b, "摇骰子");
        RoomFlowTest.await(() -> true);
        show("A rolling", a);
        await(() -> state(a.store).myRoll != null && state(b.store).myRoll != null);
        show("A rolled", a);
        ComposeContentView.tap(a, "开骰");
        ComposeContentView.tap(b, "开骰");
        await(() -> state(a.store).roundResults != null && state(b.store).roundResults != null);
        show("A results", a);
        show("B results", b);
        ComposeContentView.tap(b, "1点当癞子: 开");
        show("B results no wild", b);
        ComposeContentView.tap(a, "开始一局");
        await(() -> state(b.store).roundResults == null && state(b.store).isMyTurn);
        show("B next round", b);
        ComposeContentView.tap(b, "离开房间");
        await(() -> state(a.store).players.size() == 1);
        show("B after leave", b);
        show("A after B left", a);
        server.close();
    }
}
