/*
 * Holds the pipeline configuration and assembles chains of named stages, each one wrapped around
 * the next. compute builds the encoded cache chain and register builds the bitmap cache chain.
 * combine puts a thumbnail branch, a resize step and a decoding stage between those two chains.
 * Every chain is built from the inside out, so the stage created last is the outermost one
 * returned.
 */
package unnamed;

import kotlin.Lazy;

/**
 * Builds the Fresco pipeline's sequences of stages, one per image source (Fresco
 * ProducerSequenceFactory): the lazily built fetch sequences, and the cache and transform stages
 * that go in front of a fetch.
 */
public final class ContactRepository {
    public final ProviderBundle bundle;
    public final PipelineConfig config;
    public final NetworkFetcher networkFetcher;
    /** Whether network images are resized and rotated. */
    public final boolean resizeAndRotateEnabled;
    public final ApplyMode mode;
    /** The image transcoder factory of resize and rotate. */
    public final Object transcoderFactory;
    /** The background network, content-URI, local-file and common network fetch sequences. */
    public Lazy primaryState;
    public Lazy secondaryState;
    public Lazy fallbackState;
    public Lazy stateFlow;

    public ContactRepository(ProviderBundle bundle, PipelineConfig config, NetworkFetcher networkFetcher, boolean resizeAndRotateEnabled, ApplyMode mode, Object transcoderFactory) {
        this.bundle = bundle;
        this.config = config;
        this.networkFetcher = networkFetcher;
        this.resizeAndRotateEnabled = resizeAndRotateEnabled;
        this.mode = mode;
        this.transcoderFactory = transcoderFactory;
    }

    /**
     * The bitmap-cache sequence in front of a decoding stage
     * (newBitmapCacheGetToBitmapCacheSequence): cache get, handoff, key multiplex, cache.
     */
    public AbstractLoadableType register(AbstractLoadableType input) {
        AbstractLoadableType cache = new WrappedProducer("BitmapMemoryCacheProducer", input);
        AbstractLoadableType multiplex = new WrappedProducer("BitmapMemoryCacheKeyMultiplexProducer", cache);
        // The handoff is the only stage built with config, which it takes as its queue.
        AbstractLoadableType handoff = new ContactQuery(multiplex, config);
        return new WrappedProducer("BitmapMemoryCacheGetProducer", handoff);
    }

    /**
     * The encoded-cache sequence in front of a fetch (newEncodedCacheMultiplexToTranscodeSequence):
     * disk cache, encoded memory cache, encoded multiplex.
     */
    public WrappedProducer compute(AbstractLoadableType input) {
        // DiskCacheWriteProducer wraps the input directly and DiskCacheReadProducer wraps the
        // writer, so the read stage sits outside the write stage.
        AbstractLoadableType disk = new WrappedProducer("DiskCacheReadProducer", new WrappedProducer("DiskCacheWriteProducer", input));
        AbstractLoadableType memory = new WrappedProducer("EncodedMemoryCacheProducer", disk);
        return new WrappedProducer("EncodedCacheKeyMultiplexProducer", memory);
    }

    /**
     * The sequence of a local source (newBitmapCacheGetToLocalTransformSequence): its thumbnail
     * stages first, else the source, then resize and rotate, decode and the bitmap caches.
     */
    public AbstractLoadableType combine(AbstractLoadableType input, DataSource[] thumbnailSources) {
        // StateWrapper is built with 0 around the encoded cache chain from compute, so the
        // thumbnail branch wraps the cached source rather than the raw input.
        AbstractLoadableType source = new StateWrapper(compute(input), 0);
        source = new WrappedProducer("ThumbnailBranchProducer", source, thumbnailSources);
        ObservableResult resized = bundle.wrap(source, true, transcoderFactory);
        // bundle.bundle must be a DispatchersConfig, or the cast throws ClassCastException. Every
        // setting of the decoding stage comes from bundle, and register then puts the bitmap
        // caches in front of it.
        return register(new DecodingProducer(bundle.poolProvider, ((DispatchersConfig) bundle.bundle).decodingExecutor, bundle.decoder, bundle.progressiveConfig, bundle.mode, bundle.enabled, resized, bundle.size, bundle.decodeOptions));
    }
}
