/*
 * Exercises the speech-recognition module through AppHost, with DeviceSpeechRecognizer registered
 * as a Robolectric shadow for the platform recognizer. Tests script what the user says or answers
 * with AppHost.user, call module methods as text, and read back the returned JSON and the event
 * strings collected in AppHost.deviceLog. They cover the permission gate, the order of recognition
 * events, stop versus abort, choosing a service by package, device capabilities and offline locale
 * models.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSpeechRecognizer.class)
public class SpeechModuleTest {

    @Before
    public void start() {
        AppHost.launch();
    }

    private static void grant() {
        // Grants RECORD_AUDIO directly through the application shadow, skipping the prompt flow
        // that the permission test covers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
    }

    @Test
    public void permissionsFollowTheUsersAnswerAndGuardStarting() throws Exception {
        // Starting before microphone permission is granted sends a not-allowed error event instead
        // of recognizing.
        AppHost.call("ExpoSpeechRecognition.start [{\"lang\": \"en-US\"}]");
        assertTrue(AppHost.deviceLog.toString(), AppHost.deviceLog.get(0).contains("\"error\":\"not-allowed\""));
        // A scripted deny makes the request report denied; after a scripted allow both the request
        // and the later get report granted, so the grant is kept.
        AppHost.user("deny");
        assertTrue(AppHost.call("ExpoSpeechRecognition.requestMicrophonePermissionsAsync").contains("\"status\":\"denied\""));
        AppHost.user("allow");
        assertTrue(AppHost.call("ExpoSpeechRecognition.requestPermissionsAsync").contains("\"granted\":true"));
        assertTrue(AppHost.call("ExpoSpeechRecognition.getPermissionsAsync").contains("\"granted\":true"));
    }

    @Test
    public void whatIsSaidComesBackAsPartialAndFinalResults() throws Exception {
        grant();
        // With interimResults on, the scripted phrase arrives first as a partial result for its
        // first word and then as the full final result after speechend and audioend; confidence is
        // -1 and segments are empty.
        AppHost.user("say lights off");
        AppHost.call("ExpoSpeechRecognition.start [{\"lang\": \"en-US\", \"interimResults\": true}]");
        assertEquals("[event start {}, event audiostart {}, event speechstart {},"
                + " event result {\"isFinal\":false,\"results\":[{\"transcript\":\"lights\",\"confidence\":-1,\"segments\":[]}]},"
                + " event speechend {}, event audioend {},"
                + " event result {\"isFinal\":true,\"results\":[{\"transcript\":\"lights off\",\"confidence\":-1,\"segments\":[]}]},"
                + " event end {}]", AppHost.deviceLog.toString());
        // Once end has been sent the recognizer is inactive again.
        assertEquals("\"inactive\"", AppHost.call("ExpoSpeechRecognition.getStateAsync"));
    }

    @Test
    public void stopEndsWithWhatWasHeardAndAbortWithAnError() throws Exception {
        grant();
        AppHost.call("ExpoSpeechRecognition.start [{\"lang\": \"en-US\"}]");
        // Without scripted speech the session stays recognizing until stopped; stop then yields
        // nomatch and end, while abort yields an aborted error.
        assertEquals("\"recognizing\"", AppHost.call("ExpoSpeechRecognition.getStateAsync"));
        AppHost.call("ExpoSpeechRecognition.stop");
        assertEquals("[event nomatch {}, event end {}]", AppHost.deviceLog.toString());
        AppHost.call("ExpoSpeechRecognition.start [{\"lang\": \"en-US\"}]");
        AppHost.call("ExpoSpeechRecognition.abort");
        assertTrue(AppHost.deviceLog.get(0).contains("\"error\":\"aborted\""));
        assertEquals("\"inactive\"", AppHost.call("ExpoSpeechRecognition.getStateAsync"));
    }

    @Test
    public void aNamedServiceIsUsedWhenInstalled() throws Exception {
        grant();
        AppHost.user("say hello");
        // com.android.speech is the installed service, so recognition runs with it; an unknown
        // package fails with an error naming that package.
        AppHost.call("ExpoSpeechRecognition.start [{\"lang\": \"en-GB\", \"androidRecognitionServicePackage\": \"com.android.speech\"}]");
        assertTrue(AppHost.deviceLog.toString(), AppHost.deviceLog.toString().contains("\"transcript\":\"hello\""));
        AppHost.call("ExpoSpeechRecognition.start [{\"lang\": \"en-GB\", \"androidRecognitionServicePackage\": \"com.example.none\"}]");
        assertTrue(AppHost.deviceLog.get(0), AppHost.deviceLog.get(0).contains("No service found for package com.example.none"));
    }

    @Test
    public void servicesAndCapabilitiesAreTheDevices() throws Exception {
        assertEquals("{\"packageName\":\"com.android.speech\"}", AppHost.call("ExpoSpeechRecognition.getDefaultRecognitionService"));
        // The device has no assistant service, so its package name is empty.
        assertEquals("{\"packageName\":\"\"}", AppHost.call("ExpoSpeechRecognition.getAssistantService"));
        assertEquals("[\"com.android.speech\"]", AppHost.call("ExpoSpeechRecognition.getSpeechRecognitionServices"));
        assertEquals("true", AppHost.call("ExpoSpeechRecognition.isRecognitionAvailable"));
        assertEquals("true", AppHost.call("ExpoSpeechRecognition.supportsOnDeviceRecognition"));
    }

    @Test
    public void aDownloadedModelIsAnInstalledLocale() throws Exception {
        assertEquals("[\"en-US\"]", new org.json.JSONObject(AppHost.call("ExpoSpeechRecognition.getSupportedLocales [{}]")).getJSONArray("installedLocales").toString());
        // Scheduling a download for fr-FR adds it to installedLocales next to en-US; an unknown
        // locale returns error_12 instead.
        assertTrue(AppHost.call("ExpoSpeechRecognition.androidTriggerOfflineModelDownload [{\"locale\": \"fr-FR\"}]").contains("download_scheduled"));
        assertEquals("[\"en-US\",\"fr-FR\"]", new org.json.JSONObject(AppHost.call("ExpoSpeechRecognition.getSupportedLocales [{}]")).getJSONArray("installedLocales").toString());
        assertTrue(AppHost.call("ExpoSpeechRecognition.androidTriggerOfflineModelDownload [{\"locale\": \"xx-YY\"}]").contains("error_12"));
    }
}
