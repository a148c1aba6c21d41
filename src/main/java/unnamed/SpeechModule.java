package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * expo-speech-recognition (ExpoSpeechRecognition): speech-to-text through the platform recognizer,
 * with its state and results sent to JS as events.
 */
public final class SpeechModule extends ExpoModule {
    /** The recognizer engine, made on first use. */
    public final Lazy service = LazyKt.lazy(() -> new SpeechService(this));

    public SpeechModule(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ExpoSpeechRecognition";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        // Registered once SpeechModuleHandler, their body, is in the build.
        return Collections.emptyList();
    }

    /** The app context that the module runs in. */
    public RuntimeHolder runtime() {
        return getAppContext();
    }

    public void sendEvent(String eventName, Map body) {
        emitEvent(eventName, body);
    }

    public void sendBundleEvent(Bundle body, String eventName) {
        emitEvent(eventName, body);
    }
}
