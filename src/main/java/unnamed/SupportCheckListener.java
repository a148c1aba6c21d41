/*
 * Bridges the platform's on-device recognition support check to a JS promise. The first of
 * onSupportResult or onError claims the shared settled flag; any later report is dropped. A result
 * resolves the promise with a map of two lists, and an error rejects it with the numeric error
 * code. Either way, the recognizer is then destroyed on the main executor, so the recognizer
 * belongs to this listener once the check starts.
 */
package unnamed;

import android.content.Context;
import android.speech.RecognitionSupport;
import android.speech.RecognitionSupportCallback;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Settles the promise of getSupportedLocales once, with {locales, installedLocales} from the
 * recognizer's support check or with its error, then destroys the recognizer on the main thread.
 */
public final class SupportCheckListener implements RecognitionSupportCallback {
    /** Set once the promise is settled, so a late second report is dropped. */
    public final AtomicBoolean settled;
    /**
     * Receives resolve with the result map or reject with a code and message.
     */
    public final BooleanConsumer promise;
    /**
     * Destroyed after the promise settles; it must not be used afterwards.
     */
    public final SpeechRecognizer recognizer;
    public final Context context;

    public SupportCheckListener(AtomicBoolean settled, BooleanConsumer promise, SpeechRecognizer recognizer, Context context) {
        this.settled = settled;
        this.promise = promise;
        this.recognizer = recognizer;
        this.context = context;
    }

    @Override
    public void onSupportResult(RecognitionSupport support) {
        // The flag is passed in, so any other code holding it can also claim settlement; only the
        // first claimant goes on.
        if (!settled.compareAndSet(false, true)) {
            return;
        }
        // Locales that can be installed or are being downloaded are supported too.
        List<String> locales = new ArrayList<>(support.getSupportedOnDeviceLanguages());
        // Adds installed locales that are not yet listed, after the supported ones, keeping their
        // order: supported [en-US, fr-FR] and installed [fr-FR, de-DE] give [en-US, fr-FR, de-DE].
        for (String locale : support.getInstalledOnDeviceLanguages()) {
            if (!locales.contains(locale)) {
                locales.add(locale);
            }
        }
        Map<String, Object> result = new HashMap<>();
        result.put("locales", locales);
        // A separate copy of the installed list, unaffected by the merge above.
        result.put("installedLocales", new ArrayList<>(support.getInstalledOnDeviceLanguages()));
        promise.resolve(result);
        // Runs only after the promise is settled, so JS gets its answer even if destroying is
        // slow.
        destroyRecognizer();
    }

    @Override
    public void onError(int error) {
        if (!settled.compareAndSet(false, true)) {
            return;
        }
        // The platform error number is only carried inside the message text; no cause is attached.
        promise.reject("E_SUPPORTED_LOCALES_ERROR", "Failed to retrieve supported locales with error: " + error, null);
        destroyRecognizer();
    }

    /** The callback runs on the check's executor, but a recognizer must be destroyed on the main thread. */
    private void destroyRecognizer() {
        // Posting instead of destroying here keeps this method from blocking the callback's
        // thread.
        context.getMainExecutor().execute(recognizer::destroy);
    }
}
