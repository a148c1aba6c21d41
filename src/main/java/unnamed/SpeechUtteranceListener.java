/*
 * Forwards Android text-to-speech progress for an utterance to TextToSpeechModule as named events.
 * Start, done, error and stop send a bundle built by createIdBundle from the utterance id. Range
 * start builds its own bundle with the id, the character index and the character length.
 */
package unnamed;

import android.os.Bundle;
import android.speech.tts.UtteranceProgressListener;

public final class SpeechUtteranceListener extends UtteranceProgressListener {

    public final TextToSpeechModule module;

    public SpeechUtteranceListener(TextToSpeechModule textToSpeechModule) {
        this.module = textToSpeechModule;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        // A null utterance id throws NullPointerException here, so no event is sent for it.
        str.getClass();
        Bundle bundle = TextToSpeechModule.createIdBundle(str);
        this.module.sendEvent(bundle, "Exponent.speakingDone");
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str) {
        str.getClass();
        Bundle bundle = TextToSpeechModule.createIdBundle(str);
        this.module.sendEvent(bundle, "Exponent.speakingError");
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onRangeStart(String str, int start, int end, int frame) {
        str.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("id", str);
        bundle.putInt("charIndex", start);
        // The length is derived from the half-open range, for example start 4 and end 9 give
        // charLength 5.
        bundle.putInt("charLength", end - start);
        this.module.sendEvent(bundle, "Exponent.speakingWillSayNextString");
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
        str.getClass();
        Bundle bundle = TextToSpeechModule.createIdBundle(str);
        this.module.sendEvent(bundle, "Exponent.speakingStarted");
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStop(String str, boolean z) {
        str.getClass();
        Bundle bundle = TextToSpeechModule.createIdBundle(str);
        this.module.sendEvent(bundle, "Exponent.speakingStopped");
    }
}
