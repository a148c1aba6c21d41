/*
 * Stores everything a decode stage is built with, set once in the constructor and never changed.
 * That includes the upstream stage that supplies encoded images. The class does nothing beyond
 * holding these values.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The pipeline stage that decodes the encoded images of its input into bitmaps (Fresco
 * DecodeProducer).
 */
public final class DecodingProducer implements AbstractLoadableType {
    public final PoolProvider pool;
    public final Executor executor;
    public final Decoder decoder;
    public final ProgressiveConfig progressiveConfig;
    public final ApplyMode downsampleMode;
    public final boolean downsampleEnabled;
    /**
     * The stage this one reads from; stages link through AbstractLoadableType to form a chain.
     */
    public final AbstractLoadableType input;
    public final int maxBitmapSize;
    public final DecodeOptions referenceFactory;

    public DecodingProducer(PoolProvider pool, Executor executor, Decoder decoder, ProgressiveConfig progressiveConfig, ApplyMode downsampleMode, boolean downsampleEnabled, AbstractLoadableType input, int maxBitmapSize, DecodeOptions referenceFactory) {
        this.pool = pool;
        this.executor = executor;
        this.decoder = decoder;
        this.progressiveConfig = progressiveConfig;
        this.downsampleMode = downsampleMode;
        this.downsampleEnabled = downsampleEnabled;
        this.input = input;
        this.maxBitmapSize = maxBitmapSize;
        this.referenceFactory = referenceFactory;
    }
}
