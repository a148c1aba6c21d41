package unnamed;

/**
 * The constructor sets the mode. Mode 0 takes a CacheProvider and may reuse cached results for
 * intermediate updates. Mode 1 takes a MemoryCache and caches only last results.
 */
public final class ImagePostprocessConsumer extends BaseConsumer {
    public final Object cache;
    public final SourceRecord key;
    public final boolean shouldClone;

    public ImagePostprocessConsumer(CacheProvider cacheProvider, Config config, SourceRecord sourceRecord, boolean z) {
        super(config);
        this.mode = 0;
        this.cache = cacheProvider;
        this.key = sourceRecord;
        this.shouldClone = z;
    }

    public final int mode;

    @Override
    public final void onNewResult(int i, Object obj) {
        int i2 = this.mode;
        SourceRecord sourceRecord = this.key;
        Object obj2 = this.cache;
        boolean z = this.shouldClone;
        Config config = this.consumer;
        switch (i2) {
            case 0:
                CloseableReference closeableReference = (CloseableReference) obj;
                MemoryCache memoryCache = ((CacheProvider) obj2).memoryCache;
                try {
                    Tracer.markSection();
                    // Bit 1 of the status flags marks the last result of the stream.
                    boolean isLast = (i & 1) == 1;
                    // A null result is forwarded only when it is the last one; intermediate nulls
                    // are dropped.
                    if (closeableReference == null) {
                        if (isLast) {
                            config.onNewResult(i, null);
                        }
                    } else if (((CloseableImage) closeableReference.get()).isPartial() || (i & 8) == 8) {
                        config.onNewResult(i, closeableReference);
                    } else {
                        // Only intermediate results are compared against the cache. A last result
                        // is always cached and forwarded.
                        if (!isLast) {
                            CloseableReference cached = memoryCache.get(sourceRecord);
                            if (cached != null) {
                                try {
                                    State interpolatorMethod = ((CloseableImage) closeableReference.get()).getQualityInfo();
                                    State qualityInfo = ((CloseableImage) cached.get()).getQualityInfo();
                                    // A cached result of at least the same quality wins over the new one
                                    if (qualityInfo.done || qualityInfo.level >= interpolatorMethod.level) {
                                        config.onNewResult(i, cached);
                                        return;
                                    }
                                } finally {
                                    // The cached reference is closed once onNewResult returns,
                                    // whether or not it was forwarded.
                                    cached.close();
                                }
                            }
                        }
                        CloseableReference closeableImage;
                        if (z) {
                            // Caching happens only when shouldClone is set. A non-null reference
                            // returned by put is forwarded in place of the new one.
                            closeableImage = (CloseableReference) memoryCache.put(sourceRecord, closeableReference);
                        } else {
                            closeableImage = null;
                        }
                        try {
                            if (isLast) {
                                // Progress is set to 1.0 only for the last result.
                                config.setProgress(1.0f);
                            }
                            Config config2 = config;
                            if (closeableImage != null) {
                                closeableReference = closeableImage;
                            }
                            config2.onNewResult(i, closeableReference);
                        } finally {
                            // closeableImage is null when caching is off or put returned null.
                            CloseableReference.closeSafely(closeableImage);
                        }
                    }
                } finally {
                    Tracer.markSection();
                }
                return;
            default:
                CloseableReference closeableReference2 = (CloseableReference) obj;
                CloseableReference closeableReference3 = null;
                if (closeableReference2 == null) {
                    if ((i & 1) == 1) {
                        config.onNewResult(i, null);
                    }
                } else if ((i & 1) == 1) {
                    if (z) {
                        closeableReference3 = (CloseableReference) ((MemoryCache) obj2).put(sourceRecord, closeableReference2);
                    }
                    try {
                        config.setProgress(1.0f);
                        Config config3 = config;
                        if (closeableReference3 != null) {
                            closeableReference2 = closeableReference3;
                        }
                        config3.onNewResult(i, closeableReference2);
                    } finally {
                        CloseableReference.closeSafely(closeableReference3);
                    }
                }
                return;
        }
    }

    public ImagePostprocessConsumer(Config config, SourceRecord sourceRecord, MemoryCache memoryCache, boolean z) {
        super(config);
        this.mode = 1;
        this.key = sourceRecord;
        this.cache = memoryCache;
        this.shouldClone = z;
    }
}
