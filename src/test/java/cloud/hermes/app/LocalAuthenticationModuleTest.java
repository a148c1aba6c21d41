/*
 * Drives ExpoLocalAuthentication.authenticateAsync through AppHost. Each test first queues, with
 * AppHost.user, what the user does at the prompt, then makes the call. It then checks the JSON
 * string the call returns and what AppHost.deviceLog recorded.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalAuthenticationModuleTest {
    /**
     * Ends in a space so the JSON argument array can be appended straight after the method name.
     */
    private static final String AUTHENTICATE = "ExpoLocalAuthentication.authenticateAsync ";

    @Before
    public void start() {
        AppHost.launch();
    }

    @Test
    public void aKnownFingerSucceedsAndAnotherPromptCanFollow() throws Exception {
        AppHost.user("touch");
        assertEquals("{\"success\":true}", AppHost.call(AUTHENTICATE + "[{\"promptMessage\": \"Unlock\"}]"));
        // The log pairs each prompt message with the action that answered it.
        assertEquals("[biometric prompt \"Unlock\": touch]", AppHost.deviceLog.toString());
        AppHost.user("touch");
        assertEquals("{\"success\":true}", AppHost.call(AUTHENTICATE + "[{\"promptMessage\": \"Again\"}]"));
    }

    @Test
    public void theCancelButtonEndsThePromptAndAnUnknownFingerGetsAnotherTry() throws Exception {
        AppHost.user("cancel");
        assertEquals("{\"success\":false,\"error\":\"user_cancel\",\"warning\":\"Not now\"}",
                AppHost.call(AUTHENTICATE + "[{\"promptMessage\": \"Vault\", \"disableDeviceFallback\": true, \"cancelLabel\": \"Not now\"}]"));
        // A failed touch leaves the prompt open, so the touch queued after it still answers the
        // same call with success.
        AppHost.user("fail");
        AppHost.user("touch");
        assertEquals("{\"success\":true}", AppHost.call(AUTHENTICATE + "[{\"promptMessage\": \"Pay\"}]"));
    }

    @Test
    public void aSecondCallWhileThePromptShowsGetsAppCancel() throws Exception {
        // The meanwhile action makes a second call while the First prompt is still up. That call
        // is answered app_cancel and logged first, and the touch still completes the First prompt.
        AppHost.user("meanwhile " + AUTHENTICATE + "[{\"promptMessage\": \"Second\"}]");
        AppHost.user("touch");
        assertEquals("{\"success\":true}", AppHost.call(AUTHENTICATE + "[{\"promptMessage\": \"First\"}]"));
        assertEquals("meanwhile " + AUTHENTICATE + "[{\"promptMessage\": \"Second\"}] => {\"success\":false,\"error\":\"app_cancel\"}", AppHost.deviceLog.get(0));
    }
}
