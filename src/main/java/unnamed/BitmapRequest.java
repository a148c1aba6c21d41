/*
 * Serves decoded frames of an animated image, sized to the caller's bounds, and keeps per-request
 * decoding state that can outlive the request. getState lazily takes a RequestState from the
 * shared ConnectionPool.cache under this request's key, or builds a new one. release parks that
 * state back in the cache with a timestamp and clears the local reference, so a later request with
 * the same key resumes from it. decode picks either one static bitmap or an indexed frame from the
 * state's caches, prefetching as needed, and records each result in ReactPerfCounters.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public final class BitmapRequest implements ImageRequest {
    public final RequestConfig config;
    public boolean ready;
    public final String key;
    public RequestState state;
    /**
     * Supplies the bitmap factory, executor, buffer size, frame limit and options used when
     * getState builds a new state.
     */
    public final ConnectionPool store;
    public final BitmapPool bitmapPool;
    public final boolean keepAspect;
    public final int maxWidth;
    public final int maxHeight;
    public final int frameRate;
    public int delayCounter;
    public final PerfKey dynamicFps;

    public BitmapRequest(String key, RequestConfig config, BitmapPool bitmapPool, ConnectionPool store, boolean keepAspect) {
        this.config = config;
        this.bitmapPool = bitmapPool;
        this.store = store;
        this.keepAspect = keepAspect;
        // Without a caller key the identity hash code becomes the key, so the parked state is tied
        // to this object's hash.
        this.key = key != null ? key : hashCode() + "";
        maxWidth = ((AnimatedImageInfo) config.source).image.getWidth();
        maxHeight = ((AnimatedImageInfo) config.source).image.getHeight();
        // The per-frame length is durationMs divided by the frame count, using integer division,
        // and at least 1 ms. For example, 2000 ms over 20 frames gives 100 ms per frame, and
        // 1000 / 100 gives 10; a still frame with no duration gives 1000.
        long fps = 1000L / Math.max(1, ((AnimatedImageInfo) config.source).durationMs / config.getFrameCount());
        // A per-frame length above 1000 ms gives 0 above, so the rate is held at 1 or more; for
        // example 3000 ms per frame gives 1000 / 3000 = 0, stored as 1.
        frameRate = (int) (fps < 1L ? 1L : fps);
        delayCounter = frameRate;
        ready = true;
        dynamicFps = new PerfKey(this);
    }

    @Override
    public final void release() {
        // getState builds a state when none is held or cached, so releasing an unused request
        // still parks a state in the cache.
        RequestState current = getState();
        if (current != null) {
            String cacheKey = key;
            PooledEntry entry = new PooledEntry(current, new Date());
            ConnectionPool.cache.put(cacheKey, entry);
        }

        // Clearing the field makes the next getState look in the cache again instead of reusing
        // this state directly.
        state = null;
        ready = false;
    }

    @Override
    public final void recycle() {
        // Ensures a state is held, then release stores it in the shared cache.
        getState();
        release();
    }

    @Override
    public final void prepare(FramePreparer preparer, FrameCache frameCache, AnimationBackend backend, int lastDrawnFrame) {
        // Nothing to prepare ahead of decoding.
    }

    @Override
    public final CloseableReference decode(int frameIndex, int width, int height) {
        ResultStatus status = ResultStatus.SUCCESS;
        TargetSize targetSize = this.computeTargetSize(width, height);
        RequestState requestState = this.getState();
        DecodeResult result;
        if (requestState != null) {
            int targetWidth = targetSize.width;
            int targetHeight = targetSize.height;
            // A single-frame image is rendered once into staticImage and handed out as clones, so
            // each caller closes its own reference while the state keeps the original.
            if (requestState.singleFrame) {
                CloseableReference cached = requestState.staticImage;
                CloseableReference copy;
                if (cached != null && (copy = cached.cloneOrNull()) != null) {
                    result = new DecodeResult(copy, status, 5, false);
                } else if (targetWidth != 0 && targetHeight != 0) {
                    CloseableReference created = requestState.bitmapFactory.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                    requestState.renderer.renderFrame(0, (Bitmap) created.get());
                    requestState.staticImage = created;
                    result = new DecodeResult(created.clone(), status, 5, false);
                } else {
                    // With no cached image and a zero target side there is nothing to render, so
                    // MISSING is reported with a null image.
                    result = new DecodeResult(null, ResultStatus.MISSING, 5, false);
                }
            } else {
                // frameIndexMap translates the requested frame number into a slot of frameCache;
                // null means that frame has no slot.
                Integer mappedIndex = (Integer) requestState.frameIndexMap.get(frameIndex);
                // In on-demand mode a zero target side skips the cache and loads the frame
                // directly.
                if (requestState.loadOnDemand && (targetWidth == 0 || targetHeight == 0)) {
                    result = requestState.loadFrame(frameIndex);
                } else if (mappedIndex == null) {
                    result = requestState.loadFrame(frameIndex);
                } else {
                    requestState.currentIndex = mappedIndex;
                    CachedEntry entry = (CachedEntry) requestState.frameCache.get(mappedIndex);
                    // Only a cached frame that is neither stale nor closed can be reused.
                    if (entry == null || entry.stale || !entry.image.isValid()) {
                        entry = null;
                    }

                    if (entry != null) {
                        SizeTracker window = requestState.frameWindow;
                        int start = requestState.windowStart;
                        int index = mappedIndex;
                        // The window starts at windowStart and spans windowLength slots, with its
                        // end wrapped by frameWindow.
                        int end = window.wrap(requestState.windowLength + start);
                        // The window may wrap around the end of the frame range.
                        if (start < end ? start <= index && index <= end
                                : start <= index && index <= window.lastIndex || index >= 0 && index <= end) {
                            // A hit inside the window triggers a prefetch; for example with start
                            // 8, end 2 and lastIndex 9, slots 8, 9, 0, 1 and 2 count as inside.
                            requestState.prefetch(targetWidth, targetHeight);
                        }

                        // A clone is returned so the cache entry stays open for later hits.
                        result = new DecodeResult(entry.image.clone(), status, 5, false);
                    } else {
                        // On a miss the cache is refilled for the target size before this frame is
                        // loaded.
                        requestState.prefetch(targetWidth, targetHeight);
                        result = requestState.loadFrame(mappedIndex);
                    }
                }
            }
        } else {
            result = null;
        }

        if (result != null) {
            PerfKey perfKey = this.dynamicFps;
            ConcurrentHashMap budgets = ReactPerfCounters.budgets;
            // Each PerfKey gets its budget once, 20% of its capacity truncated to int; a capacity
            // of 50 gives 10.
            if (!budgets.containsKey(perfKey)) {
                budgets.put(perfKey, (int) (perfKey.capacity * 0.2F));
            }
            // Ordinals 0, 1 and 2 each bump one counter; any other ordinal goes to
            // Assertions.unreachable and returns null.
            switch (((ResultStatus) result.status).ordinal()) {
                case 0:
                    ReactPerfCounters.successCount.incrementAndGet();
                    break;
                case 1:
                    ReactPerfCounters.fallbackCount.incrementAndGet();
                    break;
                case 2:
                    ReactPerfCounters.failureCount.incrementAndGet();
                    break;
                default:
                    Assertions.unreachable();
                    return null;
            }
        }

        ready = true;
        // With no state the result is null, the counters are untouched and null is returned.
        return result != null ? (CloseableReference) result.image : null;
    }

    @Override
    public final void resize(int width, int height) {
        // Non-positive sizes, or an image with no known size, are ignored.
        if (width > 0 && height > 0 && maxWidth > 0 && maxHeight > 0) {
            ready = true;
            TargetSize targetSize = this.computeTargetSize(width, height);
            RequestState requestState = this.getState();
            if (requestState != null) {
                int targetWidth = targetSize.width;
                int targetHeight = targetSize.height;
                // Single-frame images are rendered lazily in decode, so there is nothing to
                // prefetch.
                if (requestState.singleFrame) {
                    return;
                }

                requestState.prefetch(targetWidth, targetHeight);
            }

        }
    }

    /**
     * Returns the full image size unless keepAspect is set and a requested side is smaller, then
     * scales along the larger requested side. For a 400x200 image (ratio 2.0), a 300x100 request
     * gives 300x150, and a 100x150 request gives 150 * 2 = 300 wide, so 300x150, wider than
     * requested.
     */
    public final TargetSize computeTargetSize(int width, int height) {
        int targetHeight = maxHeight;
        int targetWidth = maxWidth;
        if (!keepAspect) {
            return new TargetSize(targetWidth, targetHeight);
        }
        // Shrink to the requested size while keeping the aspect ratio.
        if (width < targetWidth || height < targetHeight) {
            double ratio = (double) targetWidth / targetHeight;
            if (height > width) {
                if (height > targetHeight) {
                    height = targetHeight;
                }

                targetWidth = (int) (height * ratio);
                targetHeight = height;
            } else {
                if (width > targetWidth) {
                    width = targetWidth;
                }

                targetHeight = (int) (width / ratio);
                targetWidth = width;
            }
        }

        return new TargetSize(targetWidth, targetHeight);
    }

    /**
     * A parked entry for this key is removed from the cache while holding the map's lock, so two
     * requests with the same key cannot both take it. Otherwise a fresh state is built outside the
     * lock, with a new SizeTracker of the pool's buffer size.
     */
    public final RequestState getState() {
        if (state == null) {
            ConnectionPool pool = store;
            String cacheKey = key;
            ConcurrentHashMap cache = ConnectionPool.cache;
            RequestState created;
            found: {
                synchronized (cache) {
                    PooledEntry entry = (PooledEntry) cache.get(cacheKey);
                    if (entry != null) {
                        cache.remove(cacheKey);
                        created = entry.state;
                        break found;
                    }
                }

                created = new RequestState(pool.bitmapFactory, bitmapPool, new SizeTracker(pool.bufferSize, false), config, pool.executor, pool.frameLimit, pool.options);
            }

            // Kept until release clears it.
            state = created;
        }

        return state;
    }
}
