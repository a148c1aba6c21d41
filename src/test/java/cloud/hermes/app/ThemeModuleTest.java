/*
 * Calls the theme resolver through AppHost and checks which Material 3 style it reports applying
 * for each appearance argument.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeModuleTest {

    @Before
    public void start() {
        AppHost.launch();
    }

    @Test
    public void theAppearanceAskedForPicksTheStyle() throws Exception {
        AppHost.call("ThemeResolver.applyMaterial3Theme [\"ocean\", \"dark\"]");
        assertEquals("[theme cloud.hermes.app:style/Theme.Material3.Dark applied]", AppHost.deviceLog.toString());
        AppHost.call("ThemeResolver.applyDynamicColorsTheme [\"wallpaper\", \"light\"]");
        // Only this second theme is expected in the log, so it holds just what the latest call
        // reported.
        assertEquals("[theme cloud.hermes.app:style/Theme.Material3.DynamicColors.Light applied]", AppHost.deviceLog.toString());
    }

    @Test
    public void anyOtherAppearanceFollowsTheSystem() throws Exception {
        // Robolectric's +night qualifier puts the configuration in night mode, so "system" is
        // expected to resolve to the Dark style.
        RuntimeEnvironment.setQualifiers("+night");
        AppHost.call("ThemeResolver.applyDynamicColorsTheme [\"wallpaper\", \"system\"]");
        assertEquals("[theme cloud.hermes.app:style/Theme.Material3.DynamicColors.Dark applied]", AppHost.deviceLog.toString());
    }
}
