/*
 * Bridges one recognizer's callbacks to JS events through service.sendEvent. Every callback first
 * checks that its recognizer is still the service's current one, so a session that was replaced or
 * aborted stays silent. Results are turned into maps of transcript and confidence. Errors are
 * mapped from platform codes to names, and finishRecognition then ends the session. A final result
 * either restarts listening for a continuous session or ends the session.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The listener of one recognition session of SpeechService: turns the platform recognizer's
 * callbacks into the JS events of expo-speech-recognition (start, speechstart, result, error,
 * end, ...).
 */
public final class SpeechRecognitionListener implements RecognitionListener {
    public final SpeechService service;
    public final SpeechRecognizer recognizer;
    /** The intent the session was started with; a continuous session listens again with it. */
    public final Intent intent;

    public SpeechRecognitionListener(SpeechService service, SpeechRecognizer recognizer, Intent intent) {
        this.service = service;
        this.recognizer = recognizer;
        this.intent = intent;
    }

    /** The body of an "error" event. */
    public static Map<String, Object> errorBody(String error, String message, int code) {
        Map<String, Object> body = new HashMap<>();
        body.put("error", error);
        body.put("message", message);
        // The raw platform code is kept, so JS can tell apart codes that share a name; for
        // example, ERROR_NETWORK and ERROR_SERVER both give "network".
        body.put("code", Integer.valueOf(code));
        return body;
    }

    private boolean isCurrent() {
        // This is an identity check: once startRecognition or abortRecognition replaces or clears
        // service.recognizer, this listener's callbacks are ignored.
        return service.recognizer == recognizer;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        if (!isCurrent()) {
            return;
        }
        // Only the first ready call of a session sends "start" and "audiostart"; when a continuous
        // session listens again, the state is already RECOGNIZING and this is skipped.
        if (service.state == SpeechService.State.STARTING) {
            service.state = SpeechService.State.RECOGNIZING;
            service.sendEvent.invoke("start", null);
            service.sendEvent.invoke("audiostart", null);
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        if (isCurrent()) {
            service.sendEvent.invoke("speechstart", null);
        }
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        if (isCurrent()) {
            // Sent on every level update, with the dB value as the only field.
            service.sendEvent.invoke("volumechange", Collections.singletonMap("value", Float.valueOf(rmsdB)));
        }
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        // The raw audio is not passed on to JS.
    }

    @Override
    public void onEndOfSpeech() {
        if (isCurrent()) {
            service.sendEvent.invoke("speechend", null);
            service.sendEvent.invoke("audioend", null);
        }
    }

    @Override
    public void onError(int error) {
        if (!isCurrent()) {
            return;
        }
        String name;
        String message;
        // Several platform codes share one name; for example, ERROR_NO_MATCH gives "no-speech" and
        // ERROR_TOO_MANY_REQUESTS gives "busy".
        switch (error) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_SERVER:
            case SpeechRecognizer.ERROR_SERVER_DISCONNECTED:
                name = "network";
                message = "A network error stopped recognition.";
                break;
            case SpeechRecognizer.ERROR_AUDIO:
                name = "audio-capture";
                message = "Audio recording failed.";
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                name = "speech-timeout";
                message = "No speech was heard.";
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                name = "no-speech";
                message = "No speech was recognized.";
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
            case SpeechRecognizer.ERROR_TOO_MANY_REQUESTS:
                name = "busy";
                message = "The recognition service is busy.";
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                name = "not-allowed";
                message = "Missing RECORD_AUDIO permissions.";
                break;
            case SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED:
            case SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE:
                name = "language-not-supported";
                message = "The requested language is not supported.";
                break;
            default:
                name = "client";
                // Codes not listed above fall back to "client", with the number kept in the
                // message.
                message = "The recognizer reported error " + error + ".";
                break;
        }
        service.sendEvent.invoke("error", errorBody(name, message, error));
        // Every error ends the session, continuous or not, so JS gets "error" followed by "end".
        service.finishRecognition(recognizer);
    }

    @Override
    public void onResults(Bundle results) {
        if (!isCurrent()) {
            return;
        }
        // The final results are sent before deciding whether to listen again; an empty final
        // result sends "nomatch" and still reaches the decision below.
        sendResults(results, true);
        // A continuous session listens again until it is stopped.
        if (service.options != null && service.options.continuous && service.state == SpeechService.State.RECOGNIZING) {
            recognizer.startListening(intent);
        } else {
            // After stopRecognition the state is STOPPING, so the next final result lands here and
            // ends the session, just as every result of a non-continuous session does.
            service.finishRecognition(recognizer);
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        if (isCurrent()) {
            // Partial results use the same format with isFinal set to false; an empty partial
            // result sends nothing.
            sendResults(partialResults, false);
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        // Vendor-specific recognizer events have no JS counterpart.
    }

    /** Sends a "result" event with every transcript and its confidence (-1 when unknown). */
    private void sendResults(Bundle bundle, boolean isFinal) {
        // A null bundle is handled like a bundle without transcripts.
        ArrayList<String> texts = bundle == null ? null : bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts == null || texts.isEmpty()) {
            if (isFinal) {
                service.sendEvent.invoke("nomatch", null);
            }
            return;
        }
        float[] scores = bundle.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("transcript", texts.get(i));
            // Scores may be missing or shorter than the texts: texts a and b with scores [0.9]
            // give confidences 0.9 and -1.
            item.put("confidence", Float.valueOf(scores != null && i < scores.length ? scores[i] : -1f));
            // segments is always an empty list here.
            item.put("segments", Collections.emptyList());
            items.add(item);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("isFinal", Boolean.valueOf(isFinal));
        body.put("results", items);
        service.sendEvent.invoke("result", body);
    }
}
