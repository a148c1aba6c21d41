package cloud.hermes.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ModulesV2State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void forgetRuntime() {
        ModulesV2State.runtime = null;
        ModulesV2State.appContext = null;
    }

    @Test
    public void startInstallsTheModulesInsideMainApplication() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof MainApplication);
        assertNotNull(ModulesV2State.runtime.getModuleRegistry().get("ExpoSystemUI"));
    }
}
