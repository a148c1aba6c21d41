/*
 * Reports the outcome of an offline speech model download to a promise at most once. The shared
 * notified flag gates every reply: whichever of onScheduled, onSuccess or onError first flips it
 * from false to true settles the promise, and later callbacks leave the promise alone. onSuccess
 * and onError destroy the recognizer before checking the flag, so cleanup happens even after the
 * promise is settled. onScheduled leaves the recognizer alive, and onProgress does nothing.
 */
package unnamed;

import android.speech.ModelDownloadListener;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SpeechModelDownloadListener implements ModelDownloadListener {
    public final SpeechRecognizer recognizer;
    /**
     * Comes from the caller, so any other code holding the same AtomicBoolean shares this
     * once-only gate.
     */
    public final AtomicBoolean notified;
    public final BooleanConsumer promise;

    public SpeechModelDownloadListener(SpeechRecognizer speechRecognizer, AtomicBoolean atomicBoolean, BooleanConsumer booleanConsumer) {
        this.recognizer = speechRecognizer;
        this.notified = atomicBoolean;
        this.promise = booleanConsumer;
    }

    @Override
    public final void onError(int errorCode) {
        Log.e("ExpoSpeechService", "Error downloading model with code: " + errorCode);
        this.recognizer.destroy();
        if (this.notified.compareAndSet(false, true)) {
            // errorCode goes into both the rejection code and the message. A new Throwable is
            // passed as the cause.
            this.promise.reject(HashBuilder.concatInt(errorCode, "error_"), HashBuilder.concatInt(errorCode, "Failed to download offline model download with error: "), new Throwable());
        }
    }

    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onScheduled() {
        if (this.notified.compareAndSet(false, true)) {
            // A scheduled download resolves the promise at once. A later onSuccess then only
            // destroys the recognizer, because the flag is already set.
            Map map = MapsKt.mapOf(new Pair("status", "download_scheduled"), new Pair("message", "Offline model download has been scheduled."));
            this.promise.resolve(map);
        }
    }

    @Override
    public final void onSuccess() {
        this.recognizer.destroy();
        if (this.notified.compareAndSet(false, true)) {
            Map map = MapsKt.mapOf(new Pair("status", "download_success"), new Pair("message", "Offline model download completed successfully."));
            this.promise.resolve(map);
        }
    }
}
