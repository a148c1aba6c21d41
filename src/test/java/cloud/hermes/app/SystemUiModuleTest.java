/*
 * Drives the system-UI module's background colour through AppHost and checks what it returns and
 * what it keeps in the expo_ui_preferences file.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NightModeSettings;

@RunWith(RobolectricTestRunner.class)
public class SystemUiModuleTest {

    @Before
    public void start() {
        AppHost.launch();
    }

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("expo_ui_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void colourSetIsReadBackAndKept() throws Exception {
        // -13408564 is the signed int for ARGB 0xFF3366CC; the getter returns it as lower-case
        // #rrggbb without alpha, and the full int is saved under expoRootBackgroundColor.
        assertEquals("null", AppHost.call("ExpoSystemUI.setBackgroundColorAsync [-13408564]"));
        assertEquals("\"#3366cc\"", AppHost.call("ExpoSystemUI.getBackgroundColorAsync"));
        assertEquals(0xFF3366CC, preferences().getInt("expoRootBackgroundColor", 0));
    }

    @Test
    public void nullForgetsTheColourAndFollowsTheNightMode() throws Exception {
        AppHost.call("ExpoSystemUI.setBackgroundColorAsync [-13408564]");
        // Null removes the saved key and falls back to white; with defaultNightMode set to 2 the
        // fallback becomes black.
        AppHost.call("ExpoSystemUI.setBackgroundColorAsync [null]");
        assertEquals("\"#ffffff\"", AppHost.call("ExpoSystemUI.getBackgroundColorAsync"));
        assertFalse(preferences().contains("expoRootBackgroundColor"));

        NightModeSettings.defaultNightMode = 2;
        AppHost.call("ExpoSystemUI.setBackgroundColorAsync [null]");
        assertEquals("\"#000000\"", AppHost.call("ExpoSystemUI.getBackgroundColorAsync"));
    }

    @Test
    public void extraArgumentsRejectTheCall() throws Exception {
        // Two arguments for a one-argument function return an ERR_FUNCTION_CALL error string
        // instead of setting a colour.
        String result = AppHost.call("ExpoSystemUI.setBackgroundColorAsync [1, 2]");
        assertTrue(result, result.startsWith("error ERR_FUNCTION_CALL")
                && result.contains("Received 2 arguments, but 1 were expected"));
    }
}
