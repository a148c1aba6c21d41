package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import expo.modules.speechrecognition.SpeechRecognitionOptions;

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
    /** SpeechRecognizer must be used from the main thread, so all work is posted here. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile State state = State.INACTIVE;
    public volatile SpeechRecognitionOptions options;
    /** The recognizer of the running session, or null. */
    public SpeechRecognizer recognizer;

    public SpeechService(SpeechModule module) {
        this.module = module;
    }

    /**
     * Cancels the running session on the handler's thread: the recognizer is cancelled and
     * destroyed, the state goes back to inactive and JS gets the "end" event. Nothing happens when
     * no session runs.
     */
    public static void abortRecognition(SpeechService service) {
        service.handler.post(() -> {
            if (service.state == State.INACTIVE) {
                return;
            }
            SpeechRecognizer recognizer = service.recognizer;
            service.recognizer = null;
            if (recognizer != null) {
                recognizer.cancel();
                recognizer.destroy();
            }
            service.state = State.INACTIVE;
            service.module.sendBundleEvent(Bundle.EMPTY, "end");
        });
    }
}
