// Stand-in for React Native's FrameTimingsObserver (com.facebook.react.devsupport.inspector): while
// tracing, reports each frame's timings, with a screenshot, to the performance tracer.
package com.facebook.react.devsupport.inspector;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class FrameTimingsObserver {
    /** What receives each frame event (the tracer). */
    public interface FrameListener {
        void onFrame(int frameId, int threadId, long beginTimestamp, long endTimestamp, byte[] screenshot, long vsyncIntervalNanos);
    }

    /** Set while a screenshot is being encoded; frames arriving meanwhile wait in lastFrameBuffer. */
    public final AtomicBoolean encodingInProgress = new AtomicBoolean(false);
    /** The newest frame that arrived while encoding, or null. */
    public final AtomicReference lastFrameBuffer = new AtomicReference();
    private final FrameListener listener;

    public FrameTimingsObserver(FrameListener listener) {
        this.listener = listener;
    }

    /** The screenshot as JPEG bytes. */
    public byte[] encodeScreenshot(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
        return output.toByteArray();
    }

    public void emitFrameEvent(int frameId, int threadId, long beginTimestamp, long endTimestamp, byte[] screenshot, long vsyncIntervalNanos) {
        listener.onFrame(frameId, threadId, beginTimestamp, endTimestamp, screenshot, vsyncIntervalNanos);
    }
}
