// Stand-in for the device's speech recognition service (another package's
// android.speech.RecognitionService): it hears what the microphone is given and reports it through
// the platform recognizer's callbacks, tells which languages it knows and has on the device, and
// downloads the model of another language.
package com.android.speech;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.speech.ModelDownloadListener;
import android.speech.RecognitionListener;
import android.speech.RecognitionSupport;
import android.speech.RecognitionSupportCallback;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executor;

public final class DeviceRecognitionService {
    public static final ComponentName COMPONENT = new ComponentName("com.android.speech", "com.android.speech.DeviceRecognitionService");

    /** The languages that the service recognizes. */
    public final List<String> languages = new ArrayList<>(Arrays.asList("en-US", "en-GB", "de-DE", "fr-FR"));
    /** The languages whose model is on the device. */
    public final List<String> installed = new ArrayList<>(Arrays.asList("en-US"));
    /** What the microphone will hear, oldest first. */
    private final Deque<String> utterances = new ArrayDeque<>();
    /** The callbacks of the session that listens now, or null. */
    private RecognitionListener session;
    private Intent intent;

    /** The microphone hears these words: now, when a session listens, else in the next one. */
    public void say(String words) {
        utterances.add(words);
        if (session != null) {
            hear();
        }
    }

    /** A recognizer starts listening: ready for speech, unless the language is not known. */
    public void listen(Intent intent, RecognitionListener callbacks) {
        String language = intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
        if (!languages.contains(language)) {
            callbacks.onError(SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED);
            return;
        }
        if (intent.getBooleanExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, false) && !installed.contains(language)) {
            callbacks.onError(SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE);
            return;
        }
        session = callbacks;
        this.intent = intent;
        // Callbacks run at once on the caller's thread, inside listen, say and stop; the
        // platform's SpeechRecognizer delivers them later on the main thread.
        callbacks.onReadyForSpeech(new Bundle());
        if (!utterances.isEmpty()) {
            hear();
        }
    }

    /** The next utterance: speech begins, its words so far as partial results when asked for, then the final result. */
    private void hear() {
        RecognitionListener callbacks = session;
        session = null;
        String[] words = utterances.poll().trim().split("\\s+");
        callbacks.onBeginningOfSpeech();
        if (intent.getBooleanExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false)) {
            for (int i = 1; i < words.length; i++) {
                callbacks.onPartialResults(results(String.join(" ", Arrays.copyOf(words, i))));
            }
        }
        callbacks.onEndOfSpeech();
        callbacks.onResults(results(String.join(" ", words)));
    }

    /** The recognizer stops listening: what was heard is final; nothing was, so the result is empty. */
    public void stop() {
        if (session != null) {
            RecognitionListener callbacks = session;
            session = null;
            callbacks.onResults(new Bundle());
        }
    }

    /** The recognizer is cancelled: the session ends with no more callbacks. */
    public void cancel() {
        session = null;
    }

    /** Which languages are on the device and which others can be downloaded. */
    public void checkSupport(Executor executor, RecognitionSupportCallback callback) {
        List<String> downloadable = new ArrayList<>(languages);
        downloadable.removeAll(installed);
        RecognitionSupport support = new RecognitionSupport.Builder()
                .setInstalledOnDeviceLanguages(new ArrayList<>(installed))
                .setSupportedOnDeviceLanguages(downloadable)
                .build();
        executor.execute(() -> callback.onSupportResult(support));
    }

    /** Downloads the model of the intent's language: scheduled, then installed. */
    public void download(Intent intent, Executor executor, ModelDownloadListener listener) {
        String language = intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
        if (!languages.contains(language)) {
            executor.execute(() -> listener.onError(SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED));
            return;
        }
        executor.execute(listener::onScheduled);
        if (!installed.contains(language)) {
            // The language counts as installed at once, before any listener callback has run; an
            // on-device model download takes time and reports success only when it is done.
            installed.add(language);
        }
        executor.execute(listener::onSuccess);
    }

    private static Bundle results(String text) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        return bundle;
    }
}
