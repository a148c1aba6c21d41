/*
 * Drives the speech module through AppHost calls and checks, in order, the events each utterance
 * reports: start, word spans, then done, stopped or error.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceTextToSpeech.class)
public class TextToSpeechModuleTest {

    @Before
    public void start() {
        AppHost.launch();
    }

    @Test
    public void anUtteranceReportsItsStartWordsAndEnd() throws Exception {
        AppHost.call("ExpoSpeech.speak [\"1\", \"Hi you\", {}]");
        // Each word event gives its start and length: "Hi" at 0 with length 2, "you" after the
        // space at 3 with length 3; done comes only from the wait.
        assertEquals("event Exponent.speakingStarted {\"id\":\"1\"}\n  event Exponent.speakingWillSayNextString {\"id\":\"1\",\"charLength\":2,\"charIndex\":0}"
                + "\n  event Exponent.speakingWillSayNextString {\"id\":\"1\",\"charLength\":3,\"charIndex\":3}\n  event Exponent.speakingDone {\"id\":\"1\"}",
                String.join("\n  ", AppHost.deviceLog) + "\n  " + AppHost.user("wait 1000"));
    }

    @Test
    public void stopReportsTheSpokenAndTheQueuedAsStopped() throws Exception {
        AppHost.call("ExpoSpeech.speak [\"1\", \"one two three\", {}]");
        AppHost.call("ExpoSpeech.speak [\"2\", \"four\", {}]");
        // Both the utterance being spoken and the queued one are expected to report stopped, and
        // neither finishes afterwards.
        AppHost.call("ExpoSpeech.stop");
        assertEquals("[event Exponent.speakingStopped {\"id\":\"1\"}, event Exponent.speakingStopped {\"id\":\"2\"}]", AppHost.deviceLog.toString());
        assertEquals("", AppHost.user("wait 2000"));
    }

    @Test
    public void aLanguageWithNoVoiceIsAnErrorAndTheEngineKeepsItsVoice() throws Exception {
        // No voice for sv-SE ends that utterance in an error; the next, with no language, still
        // finishes, so the engine kept its voice.
        AppHost.call("ExpoSpeech.speak [\"1\", \"Hej\", {\"language\": \"sv-SE\"}]");
        assertEquals("[event Exponent.speakingError {\"id\":\"1\"}]", AppHost.deviceLog.toString());
        AppHost.call("ExpoSpeech.speak [\"2\", \"Hi\", {}]");
        assertEquals("event Exponent.speakingDone {\"id\":\"2\"}", AppHost.user("wait 1000"));
    }
}
