/*
 * Robolectric tests of ExpoHaptics: impact styles become haptic feedback on the content view and
 * notification types become vibrator waveforms, both read from AppHost.deviceLog, which holds only
 * the latest call's entries.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HapticsModuleTest {

    @Before
    public void start() {
        AppHost.launch();
    }

    @Test
    public void impactStylesPerformTheirFeedbackOnTheContentView() throws Exception {
        assertEquals("null", AppHost.call("ExpoHaptics.impactAsync [\"heavy\"]"));
        // heavy maps to LONG_PRESS and light to CLOCK_TICK.
        assertEquals("[haptic feedback LONG_PRESS]", AppHost.deviceLog.toString());
        AppHost.call("ExpoHaptics.impactAsync [\"light\"]");
        assertEquals("[haptic feedback CLOCK_TICK]", AppHost.deviceLog.toString());
        String unknown = AppHost.call("ExpoHaptics.impactAsync [\"bouncy\"]");
        // An unknown style is refused before any feedback, so nothing is logged.
        assertTrue(unknown, unknown.contains("'bouncy' is not a valid HapticFeedbackType") && AppHost.deviceLog.isEmpty());
    }

    @Test
    public void notificationsPlayTheirWaveformOnTheVibrator() throws Exception {
        AppHost.call("ExpoHaptics.notificationAsync [\"warning\"]");
        assertEquals("[vibrated [0, 40, 120, 60] ms at amplitudes [0, 90, 0, 180]]", AppHost.deviceLog.toString());
        // An unknown notification type is refused with its own message.
        assertTrue(AppHost.call("ExpoHaptics.notificationAsync [\"loud\"]").contains("'loud' is not a valid notification type"));
    }
}
