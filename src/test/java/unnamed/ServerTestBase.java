/*
 * Gives each test a fresh GameServer on a free loopback port, and points the app at it through the
 * "server.url" system property before any activity is opened. Each activity opened through
 * openActivity is kept in activities, so the teardown destroys them all before closing the server
 * and clearing the property.
 */
package unnamed;

import dev.ixdeza.yaodice.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.GameServer;

/** The game server stand-in on a free loopback port for each test, and the activities started against it. */
public abstract class ServerTestBase {
    protected GameServer server;
    protected final List<ActivityController<MainActivity>> activities = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = GameServer.start(0);
        System.setProperty("server.url", server.url());
    }

    @After
    public void stopServer() throws Exception {
        activities.forEach(ActivityController::destroy);
        server.close();
        System.clearProperty("server.url");
    }

    protected MainActivity openActivity() {
        // setup() runs the activity through creation to the resumed, visible state before it is
        // returned.
        activities.add(Robolectric.buildActivity(MainActivity.class).setup());
        return activities.get(activities.size() - 1).get();
    }
}
