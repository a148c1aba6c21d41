// Stand-in for the device's text-to-speech engine (the service behind
// android.speech.tts.TextToSpeech): it speaks what it is given, one utterance after another at its
// speech rate, and reports each one's start, each word's range and its end, or that it was
// stopped. It has voices for a few languages, and keeps the one it had when asked for another.
package com.android.tts;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceSpeechEngine {
    /** How long a word takes at rate 1. */
    public static final long WORD_MS = 400;
    private static final Pattern WORD = Pattern.compile("\\S+");

    /** The languages that the engine has voices for. */
    public final List<String> voices = Arrays.asList("en", "de", "fr");
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The ids of the utterances not finished yet, the one being spoken first. */
    private final Deque<String> queue = new ArrayDeque<>();
    private final Object token = new Object();
    private float rate = 1f;
    /** When the last utterance queued will be finished. */
    private long busyUntil;

    /** Whether it has a voice for the locale; one that it has none for leaves the voice as it was. */
    public int setLanguage(Locale locale) {
        return voices.contains(locale.getLanguage()) ? TextToSpeech.LANG_AVAILABLE : TextToSpeech.LANG_NOT_SUPPORTED;
    }

    public int setSpeechRate(float speechRate) {
        rate = speechRate;
        return TextToSpeech.SUCCESS;
    }

    /** Queues the utterance (or first stops the others, for QUEUE_FLUSH) and reports its progress as it is spoken. */
    public int speak(CharSequence text, int queueMode, String id, UtteranceProgressListener listener) {
        if (queueMode == TextToSpeech.QUEUE_FLUSH) {
            stop(listener);
        }
        long now = android.os.SystemClock.uptimeMillis();
        long start = Math.max(now, busyUntil);
        queue.add(id);
        // Timing comes from the word count alone: WORD_MS divided by the rate, so at rate 2 each
        // word takes 200 ms. The device's engine times progress by the synthesized audio.
        long wordMs = (long) (WORD_MS / rate);
        handler.postAtTime(() -> listener.onStart(id), token, start);
        Matcher words = WORD.matcher(text);
        long at = start;
        while (words.find()) {
            int wordStart = words.start();
            int wordEnd = words.end();
            // Reports frame 0 for every word; the platform's engine passes the audio frame at
            // which the word starts.
            handler.postAtTime(() -> listener.onRangeStart(id, wordStart, wordEnd, 0), token, at);
            at += wordMs;
        }
        busyUntil = at;
        handler.postAtTime(() -> finish(id, () -> listener.onDone(id)), token, at);
        return TextToSpeech.SUCCESS;
    }

    private void finish(String id, Runnable report) {
        queue.remove(id);
        report.run();
    }

    /** Interrupts the utterance being spoken and drops the queued ones, each reported as stopped. */
    public int stop(UtteranceProgressListener listener) {
        handler.removeCallbacksAndMessages(token);
        boolean speaking = true;
        while (!queue.isEmpty()) {
            String id = queue.poll();
            listener.onStop(id, speaking);
            speaking = false;
        }
        busyUntil = 0;
        return TextToSpeech.SUCCESS;
    }
}
