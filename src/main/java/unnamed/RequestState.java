/*
 * Keeps a sliding window of rendered animation frames that starts at the current frame. The
 * constructor maps every frame to the frame rendered for it. prefetch runs fillWindow one pass at
 * a time, on the executor when there is one; fillWindow renders missing or wrongly sized frames
 * and evicts those outside the window. loadFrame reads the concurrent frameCache from other
 * threads. Entries are marked stale before their image is closed, so that readers skip them.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Renders the frames of one animation into a buffer ahead of the frame on screen (Fresco BufferFrameLoader).
 */
public final class RequestState {
    public final ProcessingOptions bitmapFactory;
    public final BitmapPool renderer;
    public final RequestConfig config;
    public final Executor executor;
    /** Animation frame to the frame actually rendered for it, after frame-rate reduction. */
    public final Map<Integer, Integer> frameIndexMap = new HashMap<>();
    /** Rendered frames by frame number. */
    public final ConcurrentHashMap<Integer, CachedEntry> frameCache = new ConcurrentHashMap<>();
    /** The circular range of frame numbers. */
    public final SizeTracker frameWindow;
    public int windowStart;
    public int windowLength;
    public int currentIndex;
    public final boolean singleFrame;
    public CloseableReference staticImage;
    public final boolean loadOnDemand;
    /**
     * Set while a fill is queued or running, so overlapping prefetch calls return at once.
     */
    private final AtomicBoolean prefetching = new AtomicBoolean(false);

    public RequestState(ProcessingOptions bitmapFactory, BitmapPool renderer, SizeTracker buffer, RequestConfig config, Executor executor, int frameLimit, boolean loadOnDemand) {
        this.bitmapFactory = bitmapFactory;
        this.renderer = renderer;
        this.config = config;
        this.executor = executor;
        this.loadOnDemand = loadOnDemand;
        int frameCount = config.getFrameCount();
        this.singleFrame = frameCount <= 1;
        this.frameWindow = new SizeTracker(frameCount, false);
        // The window spans the buffer, but never more frames than the animation has.
        this.windowLength = Math.max(0, Math.min(buffer.size, frameCount) - 1);
        int durationMs = ((AnimatedImageInfo) config.source).durationMs;
        // Above the frame limit only every step-th frame is rendered; the frames between show it.
        int fps = durationMs > 0 ? (int) (frameCount * 1000L / durationMs) : frameCount;
        // For 60 frames over 1000 ms, fps is 60; with frameLimit 24, step is (60 + 23) / 24 = 3,
        // so frames 0 to 2 map to 0 and frames 3 to 5 map to 3.
        int step = frameLimit > 0 && fps > frameLimit ? (fps + frameLimit - 1) / frameLimit : 1;
        for (int frame = 0; frame < frameCount; frame++) {
            frameIndexMap.put(frame, frame - frame % step);
        }
    }

    /** The buffered frame, else the nearest buffered frame before it, else nothing. */
    public DecodeResult loadFrame(int frameIndex) {
        // Only an unstale entry with a valid image is served as the exact frame; the clone gives
        // the caller its own reference.
        CachedEntry exact = frameCache.get(frameIndex);
        if (exact != null && !exact.stale && exact.image.isValid()) {
            CloseableReference copy = exact.image.cloneOrNull();
            if (copy != null) {
                return new DecodeResult(copy, ResultStatus.SUCCESS, 5, false);
            }
        }
        // Walks back through up to size − 1 earlier frames, wrapped by frameWindow, and returns
        // the first unstale one that clones.
        for (int back = 1; back < frameWindow.size; back++) {
            CachedEntry entry = frameCache.get(frameWindow.wrap(frameIndex - back));
            if (entry != null && !entry.stale) {
                CloseableReference copy = entry.image.cloneOrNull();
                if (copy != null) {
                    return new DecodeResult(copy, ResultStatus.NEAREST, 5, false);
                }
            }
        }
        return new DecodeResult(null, ResultStatus.MISSING, 5, false);
    }

    /** Renders the window of frames that starts at the current frame, on the executor if there is one. */
    public void prefetch(int width, int height) {
        // Sizes of zero or less are ignored, and compareAndSet lets only one caller start a fill
        // while another is queued or running.
        if (width <= 0 || height <= 0 || !prefetching.compareAndSet(false, true)) {
            return;
        }
        Runnable job = () -> {
            try {
                fillWindow(width, height);
            } finally {
                // Cleared in finally, so a render that throws doesn't leave prefetching set and
                // block every later prefetch.
                prefetching.set(false);
            }
        };
        if (executor != null) {
            executor.execute(job);
        } else {
            // Without an executor the fill runs on the calling thread before prefetch returns.
            job.run();
        }
    }

    /** Releases every buffered frame and the static image; the state is not used after this. */
    public void close() {
        for (CachedEntry entry : frameCache.values()) {
            entry.stale = true;
            entry.image.close();
        }
        frameCache.clear();
        if (staticImage != null) {
            staticImage.close();
            staticImage = null;
        }
    }

    private void fillWindow(int width, int height) {
        // currentIndex is read once, so the whole pass uses one window start even if the index
        // moves meanwhile.
        int start = currentIndex;
        windowStart = start;
        HashMap<Integer, Boolean> inWindow = new HashMap<>();
        // windowLength counts the frames after the first, so a buffer of 3 and 10 frames gives
        // offsets 0 to 2, three frames in all.
        for (int offset = 0; offset <= windowLength; offset++) {
            // With a step of 3, several positions share one mapped frame; after its first render
            // in this pass the cached copy matches the size and is kept.
            Integer mapped = frameIndexMap.get(frameWindow.wrap(start + offset));
            if (mapped == null) {
                continue;
            }
            inWindow.put(mapped, Boolean.TRUE);
            CachedEntry entry = frameCache.get(mapped);
            if (entry != null && entry.image.isValid() && !entry.stale) {
                Bitmap bitmap = (Bitmap) entry.image.get();
                if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                    continue;
                }
            }
            CloseableReference created = bitmapFactory.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // On success the new bitmap replaces the old entry, which is marked stale and closed;
            // on failure the new bitmap is closed.
            if (renderer.renderFrame(mapped, (Bitmap) created.get())) {
                CachedEntry old = frameCache.put(mapped, new CachedEntry(created));
                if (old != null) {
                    old.stale = true;
                    old.image.close();
                }
            } else {
                created.close();
            }
        }
        // Frames that left the window are released.
        Iterator<Map.Entry<Integer, CachedEntry>> it = frameCache.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, CachedEntry> entry = it.next();
            if (!inWindow.containsKey(entry.getKey())) {
                entry.getValue().stale = true;
                entry.getValue().image.close();
                it.remove();
            }
        }
    }
}
