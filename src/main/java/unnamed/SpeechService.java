/*
 * Runs recognition sessions on the main looper. startRecognition replaces any current recognizer
 * with a new one wired to a SpeechRecognitionListener, and stopRecognition asks it to stop.
 * finishRecognition and abortRecognition clear it and send "end". The listener compares its
 * recognizer with the recognizer field to ignore stale sessions. The state moves from INACTIVE
 * through STARTING, RECOGNIZING and STOPPING back to INACTIVE; state and options are volatile, so
 * reads on other threads see the latest write.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.speechrecognition.SpeechRecognitionOptions;

import kotlin.jvm.functions.Function2;

/**
 * The speech recognizer engine of the speech recognition module: its state, the options of the
 * current session and the main-thread handler that every recognizer call runs on.
 */
public final class SpeechService {

    /** The recognition state; JS reads it by ordinal as inactive, starting, recognizing, stopping. */
    public enum State {
        INACTIVE,
        STARTING,
        RECOGNIZING,
        STOPPING
    }

    public final SpeechModule module;
    /** Sends an event (name, Map body) to JS; the module's event sender. */
    public final Function2 sendEvent;
    /** SpeechRecognizer must be used from the main thread, so all work is posted here. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile State state = State.INACTIVE;
    public volatile SpeechRecognitionOptions options;
    /** The recognizer of the running session, or null. */
    public SpeechRecognizer recognizer;

    public SpeechService(SpeechModule module) {
        this.module = module;
        this.sendEvent = new DispatchingFunction(0, module);
    }

    /**
     * Starts a session with the given options; runs on the handler's thread. Any running session
     * is cancelled first. Events go to JS through SpeechRecognitionListener.
     */
    public void startRecognition(SpeechRecognitionOptions options) {
        ReactApplicationContext context = module.runtime().interop.reactContext();
        // Without a React context no recognizer is made: JS gets an "error" with code -1 followed
        // by "end", and the state is left unchanged.
        if (context == null) {
            sendEvent.invoke("error", SpeechRecognitionListener.errorBody("client", "The React context is not available.", -1));
            sendEvent.invoke("end", null);
            return;
        }
        if (recognizer != null) {
            // The old recognizer is cancelled and destroyed before the new one takes the field;
            // its listener goes quiet as soon as the field changes.
            recognizer.cancel();
            recognizer.destroy();
        }
        SpeechRecognizer created;
        // The choice goes in this order: a named package first, then the on-device recognizer on
        // API 31 and up, then the default recognizer. On older versions,
        // requiresOnDeviceRecognition only sets the prefer-offline extra below.
        try {
            // A named service package picks that package's recognition service.
            created = options.androidRecognitionServicePackage != null
                    ? SpeechRecognizer.createSpeechRecognizer(context, Helpers.findRecognitionService(context, options.androidRecognitionServicePackage))
                    : options.requiresOnDeviceRecognition && Build.VERSION.SDK_INT >= 31
                    ? SpeechRecognizer.createOnDeviceSpeechRecognizer(context)
                    : SpeechRecognizer.createSpeechRecognizer(context);
        } catch (Exception e) {
            // A failed creation is reported as "client" with the exception's message and code -1,
            // followed by "end".
            sendEvent.invoke("error", SpeechRecognitionListener.errorBody("client", e.getMessage(), -1));
            sendEvent.invoke("end", null);
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, options.lang);
        // interimResults turns on partial results, which the listener sends with isFinal set to
        // false.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, options.interimResults);
        intent.putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, options.requiresOnDeviceRecognition);
        // The listener is bound to this exact recognizer, and its isCurrent check compares that
        // recognizer against the field.
        created.setRecognitionListener(new SpeechRecognitionListener(this, created, intent));
        // The field and the STARTING state are set before startListening, so the first callbacks
        // already pass the listener's check and onReadyForSpeech can move the state to
        // RECOGNIZING.
        recognizer = created;
        state = State.STARTING;
        created.startListening(intent);
    }

    /**
     * Asks the running session to stop listening; its final result and the "end" event follow.
     * Runs on the handler's thread; nothing happens when no session runs.
     */
    public void stopRecognition() {
        if (recognizer == null) {
            return;
        }
        recognizer.stopListening();
        // STOPPING makes the listener end the session at the next final result instead of
        // listening again.
        state = State.STOPPING;
    }

    /**
     * Ends the session of the given recognizer, if it is still the current one: the recognizer is
     * destroyed, the state goes back to inactive and JS gets the "end" event.
     */
    void finishRecognition(SpeechRecognizer finished) {
        // A recognizer already replaced by a newer session is ignored here, so the newer session
        // is not ended.
        if (recognizer != finished) {
            return;
        }
        // The field is cleared before destroy, so the listener's check fails for any later
        // callback from this recognizer.
        recognizer = null;
        finished.destroy();
        state = State.INACTIVE;
        sendEvent.invoke("end", null);
    }

    /**
     * Cancels the running session on the handler's thread: the recognizer is cancelled and
     * destroyed, the state goes back to inactive and JS gets the "end" event. Nothing happens when
     * no session runs.
     */
    public static void abortRecognition(SpeechService service) {
        service.handler.post(() -> {
            // The check is on state rather than on the field, so an inactive service sends no
            // second "end".
            if (service.state == State.INACTIVE) {
                return;
            }
            SpeechRecognizer recognizer = service.recognizer;
            // The field is cleared before cancel, so the listener treats callbacks from the
            // cancelled recognizer as stale.
            service.recognizer = null;
            if (recognizer != null) {
                recognizer.cancel();
                recognizer.destroy();
            }
            service.state = State.INACTIVE;
            service.sendEvent.invoke("end", null);
        });
    }
}
