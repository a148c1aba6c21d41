/*
 * Lazily creates one platform TextToSpeech engine shared by both JS functions, with progress
 * reported through SpeechUtteranceListener. speak sets language and rate on that engine, then
 * queues the text under the caller's utterance id. Events later carry that id so JS can match
 * them. stop discards everything queued. sendEvent is the path through which the listener and
 * speak send events to JS.
 */
package unnamed;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * expo-speech (text to speech): speaks utterances and reports their progress to JS as events
 * keyed by the utterance id.
 */
public final class TextToSpeechModule extends ExpoModule {
    /** The platform engine, bound on first use, with SpeechUtteranceListener reporting its progress. */
    public final Lazy engine = LazyKt.lazy(() -> {
        // The lazy engine is first built by speak or stop, not by the constructor; the status
        // callback only logs, and nothing waits for it.
        TextToSpeech tts = new TextToSpeech(getAppContext().interop.reactContext(), status -> {
            if (status != TextToSpeech.SUCCESS) {
                Log.e("ExpoSpeech", "The text-to-speech engine failed to start: " + status);
            }
        });
        // Set before the engine is handed out, so every utterance spoken through it reports
        // progress.
        tts.setOnUtteranceProgressListener(new SpeechUtteranceListener(this));
        return tts;
    });

    public TextToSpeechModule(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ExpoSpeech";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        ArgumentType string = ArgumentType.of(String.class, false);
        ArgumentType options = ArgumentType.of(Map.class, true);
        return Arrays.asList(
                new AsyncFunctionDefinition("speak", new ArgumentType[] {string, string, options}, plainBody(args -> {
                    Object[] values = (Object[]) args;
                    return speak((String) values[0], (String) values[1], (Map) values[2]);
                })),
                new AsyncFunctionDefinition("stop", new ArgumentType[0], plainBody(args -> {
                    ((TextToSpeech) engine.getValue()).stop();
                    return Unit.INSTANCE;
                })));
    }

    /**
     * Queues the text as utterance id, in options.language (else the device's language) at
     * options.rate when given; a language that the engine has no voice for is an error.
     */
    private Object speak(String id, String text, Map options) {
        TextToSpeech tts = (TextToSpeech) engine.getValue();
        Object language = options != null ? options.get("language") : null;
        // setLanguage returns 0 or more when a voice exists and negative codes for missing data or
        // an unsupported language; a missing language option means the device's default locale.
        if (tts.setLanguage(language != null ? Locale.forLanguageTag((String) language) : Locale.getDefault()) < TextToSpeech.LANG_AVAILABLE) {
            // JS gets an error event with the id and nothing is spoken; the call itself still
            // completes normally.
            sendEvent(createIdBundle(id), "Exponent.speakingError");
            return Unit.INSTANCE;
        }
        // A rate that is absent or not a Number leaves the engine's rate as it was, since rate and
        // language persist on the shared engine between calls.
        if (options != null && options.get("rate") instanceof Number) {
            tts.setSpeechRate(((Number) options.get("rate")).floatValue());
        }
        // QUEUE_ADD places this text after utterances already queued; the id is the utterance id
        // that the listener's callbacks receive.
        tts.speak(text, TextToSpeech.QUEUE_ADD, null, id);
        return Unit.INSTANCE;
    }

    /** The body of a progress event: the utterance id. */
    public static Bundle createIdBundle(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        return bundle;
    }

    public void sendEvent(Bundle body, String eventName) {
        // The argument order is the reverse of emitEvent's.
        emitEvent(eventName, body);
    }
}
