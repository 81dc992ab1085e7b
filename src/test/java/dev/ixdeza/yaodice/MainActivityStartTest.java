/*
 * Builds MainActivity under Robolectric through setup(), dumps its composed screen as text and
 * checks that the home controls appear. The dump is printed and passed as the failure message, so
 * a failing run shows what was rendered.
 */
package dev.ixdeza.yaodice;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeContentView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    @Test
    public void startsOnTheHomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String screen = ComposeContentView.printScreen(activity);
        System.out.println(screen);
        assertTrue(screen, screen.contains("TextField [房间号]"));
        assertTrue(screen, screen.contains("Text \"加入房间\" clickable"));
        assertTrue(screen, screen.contains("Text \"创建房间\" clickable"));
    }
}
