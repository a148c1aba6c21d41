/*
 * Gathers everything the image pipeline's stages are made from into one immutable holder, so a
 * stage factory takes a single object instead of a dozen parameters. It only stores what it is
 * given; wrap is its one factory method, making the resize-and-rotate stage around an input stage.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * What the pipeline's stages are built from (Fresco ProducerFactory): the app's resolver,
 * resources and assets, the executors, pools, decoder and decode settings.
 */
public final class ProviderBundle {
    public final ContentResolver contentResolver;
    public final Resources resources;
    public final AssetManager assetManager;
    /** The executors (a DispatchersConfig). */
    public final ExecutorSupplier bundle;
    public final PoolProvider poolProvider;
    public final PooledBufferFactory normalizer;
    public final Decoder decoder;
    public final ProgressiveConfig progressiveConfig;
    public final ApplyMode mode;
    /** Whether decoding may downsample. */
    public final boolean enabled;
    /** The largest bitmap size that decoding makes. */
    public final int size;
    public final DecodeOptions decodeOptions;

    public ProviderBundle(ContentResolver contentResolver, Resources resources, AssetManager assetManager, ExecutorSupplier bundle, PoolProvider poolProvider, PooledBufferFactory normalizer, Decoder decoder, ProgressiveConfig progressiveConfig, ApplyMode mode, boolean enabled, int size, DecodeOptions decodeOptions) {
        this.contentResolver = contentResolver;
        this.resources = resources;
        this.assetManager = assetManager;
        this.bundle = bundle;
        this.poolProvider = poolProvider;
        this.normalizer = normalizer;
        this.decoder = decoder;
        this.progressiveConfig = progressiveConfig;
        this.mode = mode;
        this.enabled = enabled;
        this.size = size;
        this.decodeOptions = decodeOptions;
    }

    /** The resize-and-rotate stage over an input (newResizeAndRotateProducer). */
    public ObservableResult wrap(AbstractLoadableType input, boolean resizingEnabled, Object transcoderFactory) {
        // Makes a new stage on every call, and passes none of the bundle's own fields, only the
        // input, the resizing switch and the transcoder factory as given.
        return new ObservableResult(input, resizingEnabled, transcoderFactory);
    }
}
