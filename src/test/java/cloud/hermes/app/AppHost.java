package cloud.hermes.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: Robolectric stands in for the device and creates MainActivity as a launcher
 * would, printing what the app logs. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }
}
