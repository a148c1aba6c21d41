package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.jni.HybridData;

import expo.modules.kotlin.jni.JNIDeallocator;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CaseRunner;
import unnamed.ExpoModule;
import unnamed.ModulesV2State;

/** The parts of Expo's module core that the app carries, driven from the module core's own entries. */
@RunWith(RobolectricTestRunner.class)
public class ExpoCorePartsTest {

    @Test
    public void legacyConstantIsReadThroughTheNativeModulesProxy() {
        AppHost.launch();
        ExpoModule systemUi = ModulesV2State.appContext.modules.get(0);
        Map<?, ?> exported = (Map<?, ?>) new CaseRunner("exportedMethods", 18, systemUi).invoke();
        assertEquals(Arrays.asList("setBackgroundColorAsync", "getBackgroundColorAsync"), exported.get("ExpoSystemUI"));
        assertTrue(exported.containsKey("ExpoContacts"));
    }

    @Test
    public void deallocatorFreesNativePartOfCollectedObjectsOnly() throws Exception {
        JNIDeallocator deallocator = new JNIDeallocator();
        Object kept = new Object();
        HybridData keptData = new HybridData();
        HybridData droppedData = new HybridData();
        deallocator.addReference(kept, keptData);
        deallocator.addReference(new Object(), droppedData);
        for (int i = 0; i < 100 && droppedData.isValid(); i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertFalse(droppedData.isValid());
        for (int i = 0; i < 100 && deallocator.h.size() > 1; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, deallocator.h.size());
        assertTrue(keptData.isValid());
        deallocator.deallocate();
        java.lang.ref.Reference.reachabilityFence(kept);
    }
}
