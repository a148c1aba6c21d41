/*
 * Drives React Native's ToastAndroid and ImageStoreManager through AppHost. `call` takes
 * "Module.method" followed by a JSON argument array and returns the result as a string. Toasts are
 * recorded in AppHost.deviceLog, and `user` maps a content URI to a local file. `launch` runs
 * before every test, so each test starts with a fresh host.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** React Native's own modules that JS reaches by name: ToastAndroid and ImageStore. */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeModulesTest {

    @Before
    public void start() {
        AppHost.launch();
    }

    @Test
    public void toastsShowTheirTextDurationAndGravity() throws Exception {
        assertEquals("null", AppHost.call("ToastAndroid.show [\"Saved\", 0]"));
        // A duration of 0 is logged as short and 1 as long; each check sees only the toast just
        // shown.
        assertEquals("[toast \"Saved\" short]", AppHost.deviceLog.toString());
        assertEquals("null", AppHost.call("ToastAndroid.showWithGravity [\"Sent to Bo\", 1, 48]"));
        assertEquals("[toast \"Sent to Bo\" long at gravity 48]", AppHost.deviceLog.toString());
    }

    @Test
    public void imageBytesComeBackAsBase64OrTheErrorCallbackRuns() throws Exception {
        Path file = Files.createTempFile("photo", ".png");
        byte[] bytes = "not really a png, but bytes all the same".getBytes(StandardCharsets.UTF_8);
        Files.write(file, bytes);
        AppHost.user("image content://media/external/images/media/3 " + file);
        // Base64 text can contain '/', which the returned JSON may escape as "\/"; undoing that
        // escape lets the two strings compare equal.
        assertEquals("\"" + Base64.encodeToString(bytes, Base64.NO_WRAP) + "\"",
                AppHost.call("ImageStoreManager.getBase64ForTag [\"content://media/external/images/media/3\"]").replace("\\/", "/"));
        String missing = AppHost.call("ImageStoreManager.getBase64ForTag [\"file:///no/such/photo.png\"]");
        // A file URI whose file does not exist runs the error callback, and the message names the
        // bare path without its scheme.
        assertTrue(missing, missing.startsWith("error ERR_CALLBACK: /no/such/photo.png"));
    }
}
