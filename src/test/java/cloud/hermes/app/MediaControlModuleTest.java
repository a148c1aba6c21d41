/*
 * Tests MediaControl through AppHost. Before each test two apps start playing, the second one
 * later, and each test calls the module and reads back JSON strings or the actions
 * AppHost.deviceLog recorded. Whether the module can read sessions depends on
 * notification-listener access. Access comes from a queued allow action, followed by
 * openNotificationListenerSettings. Without access, getNowPlaying answers null and commands fall
 * back to media key presses.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaControlModuleTest {

    @Before
    public void start() {
        AppHost.launch();
        // A playing action gives the package, title, artist, album and duration in ms, in that
        // order, as commandsChangeWhatTheSessionReports reads them back.
        AppHost.user("playing com.example.player One Ann First 1000");
        AppHost.user("playing com.example.player Two Bob Second 2000");
    }

    private static JSONObject nowPlaying() throws Exception {
        return new JSONObject(AppHost.call("MediaControl.getNowPlaying"));
    }

    @Test
    public void accessFollowsTheSettingsScreen() throws Exception {
        assertEquals("false", AppHost.call("MediaControl.hasNotificationListenerAccess"));
        AppHost.user("allow");
        // The allow queued before the settings screen opens is what the user does there, and the
        // log pairs the started intent with it.
        AppHost.call("MediaControl.openNotificationListenerSettings");
        assertEquals("[started android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS: allow]", AppHost.deviceLog.toString());
        assertEquals("true", AppHost.call("MediaControl.hasNotificationListenerAccess"));
    }

    @Test
    public void withoutAccessCommandsArePressedAsMediaKeys() throws Exception {
        assertEquals("null", AppHost.call("MediaControl.getNowPlaying"));
        assertEquals("true", AppHost.call("MediaControl.sendCommand [\"next\"]"));
        // With no access, the next command goes out as a key 87 press, down then up.
        assertEquals("[media key 87 down, media key 87 up]", AppHost.deviceLog.toString());
        // A rewind is not sent this way: the call answers false and nothing is logged.
        assertEquals("false", AppHost.call("MediaControl.sendCommand [\"rewind\"]"));
        assertTrue(AppHost.deviceLog.isEmpty());
    }

    @Test
    public void commandsChangeWhatTheSessionReports() throws Exception {
        AppHost.user("allow");
        AppHost.call("MediaControl.openNotificationListenerSettings");
        JSONObject playing = nowPlaying();
        // Of the two sessions started before the test, the later one, Two by Bob, is the one
        // reported.
        assertEquals("com.example.player Two Bob Second playing 2000", playing.getString("packageName") + " " + playing.getString("title") + " "
                + playing.getString("artist") + " " + playing.getString("album") + " " + playing.getString("state") + " " + playing.getLong("durationMs"));
        AppHost.call("MediaControl.sendCommand [\"toggle\"]");
        assertEquals("paused", nowPlaying().getString("state"));
        // previous moves playback back to One, and stop then leaves it stopped.
        AppHost.call("MediaControl.sendCommand [\"previous\"]");
        AppHost.call("MediaControl.sendCommand [\"stop\"]");
        assertEquals("One stopped", nowPlaying().getString("title") + " " + nowPlaying().getString("state"));
    }

    @Test
    public void theAppThatStartsPlayingIsTheOneControlled() throws Exception {
        AppHost.user("allow");
        AppHost.call("MediaControl.openNotificationListenerSettings");
        // A third app that starts playing later takes over control, so pause reaches its session
        // rather than the earlier ones.
        AppHost.user("playing com.radio.one News Cy Today 3000");
        AppHost.call("MediaControl.sendCommand [\"pause\"]");
        assertEquals("com.radio.one News paused", nowPlaying().getString("packageName") + " " + nowPlaying().getString("title") + " " + nowPlaying().getString("state"));
    }

    @Test
    public void onlyAnInstalledAppIsLaunched() throws Exception {
        // com.example.player is launched with a MAIN intent; a package the device does not know
        // gives false and is not started.
        assertEquals("true", AppHost.call("MediaControl.launchApp [\"com.example.player\"]"));
        assertEquals("[started android.intent.action.MAIN com.example.player]", AppHost.deviceLog.toString());
        assertEquals("false", AppHost.call("MediaControl.launchApp [\"com.example.none\"]"));
    }
}
