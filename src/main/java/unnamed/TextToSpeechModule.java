package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * expo-speech (text to speech): speaks utterances and reports their progress to JS as events
 * keyed by the utterance id.
 */
public final class TextToSpeechModule extends ExpoModule {

    public TextToSpeechModule(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ExpoSpeech";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        // The bodies of speak, stop, pause, resume, isSpeaking and getVoices are not here yet.
        return Collections.emptyList();
    }

    /** The body of a progress event: the utterance id. */
    public static Bundle createIdBundle(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        return bundle;
    }

    public void sendEvent(Bundle body, String eventName) {
        emitEvent(eventName, body);
    }
}
