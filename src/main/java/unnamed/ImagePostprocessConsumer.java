/*
 * Forwards image results to the wrapped consumer and may store final images in a memory cache
 * under the SourceRecord key. The constructor used fixes mode. Mode 0 takes a CacheProvider and
 * can answer intermediate results with an equal or better cached image. Mode 1 takes a MemoryCache
 * directly and forwards only results marked last. In both modes a reference returned by the
 * cache's put is forwarded in place of the original and is closed afterwards.
 */
package unnamed;

public final class ImagePostprocessConsumer extends BaseConsumer {
    public final Object cache;
    public final SourceRecord key;
    public final boolean shouldClone;

    /**
     * Mode 0 constructor. The cache is reached through CacheProvider.memoryCache.
     */
    public ImagePostprocessConsumer(CacheProvider cacheProvider, Config config, SourceRecord sourceRecord, boolean shouldClone) {
        super(config);
        this.mode = 0;
        this.cache = cacheProvider;
        this.key = sourceRecord;
        this.shouldClone = shouldClone;
    }

    public final int mode;

    @Override
    public final void onNewResult(int status, Object result) {
        SourceRecord sourceRecord = this.key;
        Config config = this.consumer;
        switch (this.mode) {
            case 0:
                CloseableReference closeableReference = (CloseableReference) result;
                MemoryCache memoryCache = ((CacheProvider) this.cache).memoryCache;
                try {
                    Tracer.markSection();
                    // Bit 1 of status marks the last result. Bit 8 is tested separately below.
                    boolean isLast = (status & 1) == 1;
                    // A null result is forwarded only when it is the last one, and intermediate
                    // nulls are dropped.
                    if (closeableReference == null) {
                        if (isLast) {
                            config.onNewResult(status, null);
                        }
                    } else if (((CloseableImage) closeableReference.get()).isPartial() || (status & 8) == 8) {
                        config.onNewResult(status, closeableReference);
                    } else {
                        // The cache is checked only for intermediate results. For example, a
                        // cached entry at quality level 5 is sent instead of a new level-3 image
                        // and ends the call.
                        if (!isLast) {
                            CloseableReference cached = memoryCache.get(sourceRecord);
                            if (cached != null) {
                                try {
                                    State newQualityInfo = ((CloseableImage) closeableReference.get()).getQualityInfo();
                                    State qualityInfo = ((CloseableImage) cached.get()).getQualityInfo();
                                    // A cached result of at least the same quality wins over the new one
                                    if (qualityInfo.done || qualityInfo.level >= newQualityInfo.level) {
                                        config.onNewResult(status, cached);
                                        return;
                                    }
                                } finally {
                                    // The cached reference from get is closed whether it was
                                    // forwarded or not, so this method releases its own hold on
                                    // it.
                                    cached.close();
                                }
                            }
                        }
                        CloseableReference closeableImage;
                        // The image is stored only when shouldClone is true. Otherwise the
                        // original reference is forwarded unchanged.
                        if (shouldClone) {
                            closeableImage = (CloseableReference) memoryCache.put(sourceRecord, closeableReference);
                        } else {
                            closeableImage = null;
                        }
                        try {
                            if (isLast) {
                                // The progress is set to 1.0 before a last result is delivered.
                                config.setProgress(1.0f);
                            }
                            if (closeableImage != null) {
                                closeableReference = closeableImage;
                            }
                            config.onNewResult(status, closeableReference);
                        } finally {
                            // closeSafely tolerates null, so this covers the case where nothing
                            // was cached.
                            CloseableReference.closeSafely(closeableImage);
                        }
                    }
                } finally {
                    Tracer.markSection();
                }
                return;
            default:
                // Mode 1 forwards only last results, and intermediate non-null results are
                // silently dropped.
                CloseableReference closeableReference2 = (CloseableReference) result;
                CloseableReference closeableReference3 = null;
                if (closeableReference2 == null) {
                    if ((status & 1) == 1) {
                        config.onNewResult(status, null);
                    }
                } else if ((status & 1) == 1) {
                    if (shouldClone) {
                        closeableReference3 = (CloseableReference) ((MemoryCache) this.cache).put(sourceRecord, closeableReference2);
                    }
                    try {
                        config.setProgress(1.0f);
                        if (closeableReference3 != null) {
                            closeableReference2 = closeableReference3;
                        }
                        config.onNewResult(status, closeableReference2);
                    } finally {
                        CloseableReference.closeSafely(closeableReference3);
                    }
                }
                return;
        }
    }

    /**
     * Mode 1 constructor. This argument order differs from the mode 0 constructor.
     */
    public ImagePostprocessConsumer(Config config, SourceRecord sourceRecord, MemoryCache memoryCache, boolean shouldClone) {
        super(config);
        this.mode = 1;
        this.key = sourceRecord;
        this.cache = memoryCache;
        this.shouldClone = shouldClone;
    }
}
