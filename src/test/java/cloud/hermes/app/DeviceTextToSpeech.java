/*
 * Robolectric shadow of TextToSpeech that answers initialization on the main looper and hands
 * speak, stop, language and rate calls to one DeviceSpeechEngine held in a static field. speak and
 * stop also pass the client's current utterance progress listener. Every call reads the static
 * field, so install() swaps the engine for all clients, existing ones included.
 */
package cloud.hermes.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.android.tts.DeviceSpeechEngine;

import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The platform text-to-speech client, as Robolectric has it, bound to the device's engine stand-in. */
@Implements(TextToSpeech.class)
public class DeviceTextToSpeech extends ShadowTextToSpeech {
    static DeviceSpeechEngine engine = new DeviceSpeechEngine();

    static void install() {
        engine = new DeviceSpeechEngine();
    }

    @Implementation
    @Override
    protected int initTts() {
        // Returning SUCCESS now and posting the callback lets the constructor finish before onInit
        // runs.
        new Handler(Looper.getMainLooper()).post(this::reportInit);
        return TextToSpeech.SUCCESS;
    }

    /** The engine is ready: told once the client's constructor, maybe on another thread, has kept its listener. */
    private void reportInit() {
        // Until a listener has been kept, the check reposts itself for the next pass of the main
        // looper.
        if (getOnInitListener() == null) {
            new Handler(Looper.getMainLooper()).post(this::reportInit);
            return;
        }
        getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        // The params bundle is not passed on to the engine.
        return engine.speak(text, queueMode, utteranceId, getUtteranceProgressListener());
    }

    @Implementation
    @Override
    protected int stop() {
        return engine.stop(getUtteranceProgressListener());
    }

    @Implementation
    @Override
    protected int setLanguage(Locale locale) {
        return engine.setLanguage(locale);
    }

    @Implementation
    protected int setSpeechRate(float speechRate) {
        return engine.setSpeechRate(speechRate);
    }
}
