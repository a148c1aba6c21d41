/*
 * Builds one pipeline object on demand from a shared ContactRepository, with the recipe chosen by
 * the index fixed at construction. Each invoke() call constructs fresh objects for its branch.
 * Indexes 0, 1, 4, 6 and the default wrap the current value of one of the repository's state
 * holders in a StateWrapper. The other branches assemble producers from the repository's
 * ProviderBundle (executors, buffer factory, content resolver, resources, decoder settings) and
 * pass them through register, compute, combine or bundle.wrap, or straight into a ContactQuery.
 * Cases 0 through 8 and the default call ResultKt.checkState() before touching repository state,
 * and case 5 does its bundle work while holding the repository's monitor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.util.concurrent.ExecutorService;

public final class ProviderFactory implements Producer {

    /**
     * Selects the branch taken by invoke(). 0 through 16 each have their own recipe, and any other
     * value, including a negative one, falls to the default branch that wraps fallbackState's
     * value.
     */
    public final int index;

    /**
     * Supplies the state holders, ProviderBundle, config and helper methods used by every branch,
     * and is read afresh on each invoke().
     */
    public final ContactRepository repository;

    /**
     * Stores both values as given. The index is not range-checked here, so an unknown index only
     * shows up as the default branch at invoke time.
     */
    public ProviderFactory(ContactRepository repository, int index) {

        this.index = index;

        this.repository = repository;
    }

    /**
     * Returns an Object whose concrete type depends on the branch: a StateWrapper, a ContactQuery,
     * an ObservableResult, or whatever repository.register or repository.combine gives back.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            // Wraps the current primaryState value with the one-argument StateWrapper constructor.
            // Case 4 reads the same holder but uses the two-argument form with 2.
            case 0: {
                ContactRepository repository = this.repository;
                ResultKt.checkState();
                // The cast assumes the holder contains an AbstractLoadableType; anything else
                // throws ClassCastException here.
                AbstractLoadableType value = (AbstractLoadableType) repository.primaryState.getValue();
                return new StateWrapper(value);
            }
            // Same as case 0 but over secondaryState.
            case 1: {
                ContactRepository repository = this.repository;
                ResultKt.checkState();
                AbstractLoadableType value = (AbstractLoadableType) repository.secondaryState.getValue();
                return new StateWrapper(value);
            }
            // Builds a DecodingProducer whose input is the current stateFlow value and returns
            // what register gives back for it. Its pool provider, decoding executor, decoder,
            // progressive config, apply mode, enabled flag, size and decode options all come from
            // the bundle.
            case 2: {
                ContactRepository repository = this.repository;
                ResultKt.checkState();
                AbstractLoadableType value = (AbstractLoadableType) repository.stateFlow.getValue();
                ResultKt.checkState();
                ProviderBundle bundle = repository.bundle;
                PoolProvider poolProvider = (PoolProvider) bundle.poolProvider;
                // bundle.bundle must be a DispatchersConfig for this cast to succeed. The same
                // cast appears in every branch that needs a bundle executor, so a different
                // ExecutorSupplier would fail in all of them.
                ExecutorService decodingExecutor = (ExecutorService) ((DispatchersConfig) bundle.bundle).decodingExecutor;
                Decoder decoder = (Decoder) bundle.decoder;
                ProgressiveConfig progressiveConfig = (ProgressiveConfig) bundle.progressiveConfig;
                ApplyMode mode = (ApplyMode) bundle.mode;
                boolean enabled = bundle.enabled;
                int size = bundle.size;
                DecodeOptions decodeOptions = (DecodeOptions) bundle.decodeOptions;
                // Argument order matters: the input value sits between the enabled flag and size,
                // and case 16 passes its wrapped result in the same slot.
                return repository.register(new DecodingProducer(poolProvider, decodingExecutor, decoder, progressiveConfig, mode, enabled, value, size, decodeOptions));
            }
            // Pairs the current stateFlow value with the repository's PipelineConfig in a
            // ContactQuery, without going through register or compute.
            case 3: {
                ContactRepository repository = this.repository;
                ResultKt.checkState();
                AbstractLoadableType value = (AbstractLoadableType) repository.stateFlow.getValue();
                PipelineConfig config = repository.config;
                return new ContactQuery(value, config);
            }
            // Same holder as case 0, but through the two-argument StateWrapper constructor with 2.
            // Case 6 uses this form over fallbackState.
            case 4: {
                ContactRepository repository = this.repository;
                ResultKt.checkState();
                AbstractLoadableType value = (AbstractLoadableType) repository.primaryState.getValue();
                return new StateWrapper(value, 2);
            }
            // Network path: a ContactFetcher is built from the bundle's buffer factory and pool
            // provider and run through compute. The result is wrapped in a StateWrapper and then
            // passed to bundle.wrap with the resize/rotate flag and the repository's transcoder
            // factory.
            case 5: {
                ContactRepository repository = this.repository;
                ResultKt.checkState();
                // networkFetcher is read before taking the lock. Only the bundle reads, compute
                // and wrap below run under the repository's monitor, so they do not interleave
                // with other code that synchronizes on the same repository.
                NetworkFetcher networkFetcher = repository.networkFetcher;
                ObservableResult result;
                synchronized (repository) {
                    ResultKt.checkState();
                    ProviderBundle bundle = repository.bundle;
                    PooledBufferFactory normalizer = (PooledBufferFactory) bundle.normalizer;
                    PoolProvider poolProvider = (PoolProvider) bundle.poolProvider;
                    WrappedProducer producer = repository.compute(new ContactFetcher(normalizer, poolProvider, networkFetcher, 2));
                    StateWrapper wrapper = new StateWrapper(producer, 0);
                    // The second argument is true only when resizeAndRotateEnabled is set and mode is not
                    // NEVER.
                    result = repository.bundle.wrap(wrapper, repository.resizeAndRotateEnabled && repository.mode != ApplyMode.NEVER, repository.transcoderFactory);
                }
                // Returned after the monitor is released; result is always assigned, because the
                // synchronized block has no early exit.
                return result;
            }
            // Wraps the current fallbackState value with the two-argument StateWrapper form. The
            // default branch reads the same holder with the one-argument form.
            case 6: {
                ContactRepository repository = this.repository;
                ResultKt.checkState();
                AbstractLoadableType value = (AbstractLoadableType) repository.fallbackState.getValue();
                return new StateWrapper(value, 2);
            }
            // An ExecutorProducer on the local executor (last argument 1) goes through compute
            // before ContactQuery pairs it with the config. Case 9 builds the same producer but
            // combines it instead of computing it.
            case 7: {
                ContactRepository repository = this.repository;
                ResultKt.checkState();
                ProviderBundle bundle = repository.bundle;
                ExecutorService executorService = (ExecutorService) ((DispatchersConfig) bundle.bundle).localExecutor;
                PooledBufferFactory normalizer = (PooledBufferFactory) bundle.normalizer;
                WrappedProducer producer = repository.compute(new ExecutorProducer(executorService, normalizer, 1));
                PipelineConfig config = repository.config;
                return new ContactQuery(producer, config);
            }
            // Like case 7, but the computed producer is a LocalMediaProducer reading through the
            // content resolver, with 0 as its last argument. Case 11 builds the same one, and case
            // 13 uses 1.
            case 8: {
                ContactRepository repository = this.repository;
                ResultKt.checkState();
                ProviderBundle bundle = repository.bundle;
                ExecutorService executorService = (ExecutorService) ((DispatchersConfig) bundle.bundle).localExecutor;
                PooledBufferFactory normalizer = (PooledBufferFactory) bundle.normalizer;
                ContentResolver contentResolver = (ContentResolver) bundle.contentResolver;
                WrappedProducer producer = repository.compute(new LocalMediaProducer(executorService, normalizer, contentResolver, 0));
                PipelineConfig config = repository.config;
                return new ContactQuery(producer, config);
            }
            // From here through case 15 no checkState() call is made before reading the bundle.
            // The ExecutorProducer, built as in case 7 but not computed, is combined with a single
            // LocalExifProducer.
            case 9: {
                ContactRepository repository = this.repository;
                ProviderBundle bundle = repository.bundle;
                ExecutorService executorService = (ExecutorService) ((DispatchersConfig) bundle.bundle).localExecutor;
                PooledBufferFactory normalizer = (PooledBufferFactory) bundle.normalizer;
                ExecutorProducer producer = new ExecutorProducer(executorService, normalizer, 1);
                // The exif producer reads localExecutor, the buffer factory and the resolver again
                // from the same bundle fields, so both producers get the same objects.
                ExecutorService exifExecutor = (ExecutorService) ((DispatchersConfig) bundle.bundle).localExecutor;
                PooledBufferFactory exifNormalizer = (PooledBufferFactory) bundle.normalizer;
                ContentResolver contentResolver = (ContentResolver) bundle.contentResolver;
                // combine receives the main producer first and the extra DataSources in array
                // order.
                return repository.combine(producer, new DataSource[]{new LocalExifProducer(exifExecutor, exifNormalizer, contentResolver)});
            }
            // Registers a ContactQuery built from the local executor, the number 2 and the content
            // resolver, a different constructor from the one used in cases 3, 7 and 8.
            case 10: {
                ContactRepository repository = this.repository;
                ProviderBundle bundle = repository.bundle;
                ExecutorService executorService = (ExecutorService) ((DispatchersConfig) bundle.bundle).localExecutor;
                ContentResolver contentResolver = (ContentResolver) bundle.contentResolver;
                return repository.register(new ContactQuery(executorService, 2, contentResolver));
            }
            // Combines a LocalMediaProducer (last argument 0) with two extra sources in order: a
            // ValueLoader, then a LocalExifProducer. All three use the local executor and the same
            // buffer factory and resolver.
            case 11: {
                ContactRepository repository = this.repository;
                ProviderBundle bundle = repository.bundle;
                ExecutorService executorService = (ExecutorService) ((DispatchersConfig) bundle.bundle).localExecutor;
                PooledBufferFactory normalizer = (PooledBufferFactory) bundle.normalizer;
                ContentResolver contentResolver = (ContentResolver) bundle.contentResolver;
                LocalMediaProducer mediaProducer = new LocalMediaProducer(executorService, normalizer, contentResolver, 0);
                // executors holds bundle.bundle so the two later executor lookups reuse it; both
                // still resolve to localExecutor.
                ExecutorSupplier executors = bundle.bundle;
                ExecutorService loaderExecutor = (ExecutorService) ((DispatchersConfig) executors).localExecutor;
                PooledBufferFactory loaderNormalizer = (PooledBufferFactory) bundle.normalizer;
                ContentResolver loaderResolver = (ContentResolver) bundle.contentResolver;
                ValueLoader loader = new ValueLoader(loaderExecutor, loaderNormalizer, loaderResolver);
                ExecutorService exifExecutor = (ExecutorService) ((DispatchersConfig) executors).localExecutor;
                return repository.combine(mediaProducer, new DataSource[]{loader, new LocalExifProducer(exifExecutor, loaderNormalizer, loaderResolver)});
            }
            // Registers a ThumbnailProducer on thumbnailExecutor, the only branch that uses that
            // executor. Both boolean arguments are the same Boolean.FALSE.
            case 12: {
                ContactRepository repository = this.repository;
                ProviderBundle bundle = repository.bundle;
                Boolean b = Boolean.FALSE;
                ExecutorService executorService = (ExecutorService) ((DispatchersConfig) bundle.bundle).thumbnailExecutor;
                ContentResolver contentResolver = (ContentResolver) bundle.contentResolver;
                return repository.register(new ThumbnailProducer(executorService, contentResolver, b, b));
            }
            // Same shape as case 9, but the main source is a LocalMediaProducer with 1 as its last
            // argument instead of an ExecutorProducer.
            case 13: {
                ContactRepository repository = this.repository;
                ProviderBundle bundle = repository.bundle;
                ExecutorService executorService = (ExecutorService) ((DispatchersConfig) bundle.bundle).localExecutor;
                PooledBufferFactory normalizer = (PooledBufferFactory) bundle.normalizer;
                ContentResolver contentResolver = (ContentResolver) bundle.contentResolver;
                LocalMediaProducer mediaProducer = new LocalMediaProducer(executorService, normalizer, contentResolver, 1);
                ExecutorService exifExecutor = (ExecutorService) ((DispatchersConfig) bundle.bundle).localExecutor;
                PooledBufferFactory exifNormalizer = (PooledBufferFactory) bundle.normalizer;
                ContentResolver exifResolver = (ContentResolver) bundle.contentResolver;
                return repository.combine(mediaProducer, new DataSource[]{new LocalExifProducer(exifExecutor, exifNormalizer, exifResolver)});
            }
            // Combines a ResourceProducer built over the app Resources with a LocalExifProducer.
            case 14: {
                ContactRepository repository = this.repository;
                ProviderBundle bundle = repository.bundle;
                ExecutorService executorService = (ExecutorService) ((DispatchersConfig) bundle.bundle).localExecutor;
                PooledBufferFactory normalizer = (PooledBufferFactory) bundle.normalizer;
                Resources resources = (Resources) bundle.resources;
                ResourceProducer resourceProducer = new ResourceProducer(executorService, normalizer, resources);
                ExecutorService exifExecutor = (ExecutorService) ((DispatchersConfig) bundle.bundle).localExecutor;
                PooledBufferFactory exifNormalizer = (PooledBufferFactory) bundle.normalizer;
                ContentResolver contentResolver = (ContentResolver) bundle.contentResolver;
                return repository.combine(resourceProducer, new DataSource[]{new LocalExifProducer(exifExecutor, exifNormalizer, contentResolver)});
            }
            // Same as case 14, except the ResourceProducer is built over the AssetManager, which
            // selects a different constructor overload.
            case 15: {
                ContactRepository repository = this.repository;
                ProviderBundle bundle = repository.bundle;
                ExecutorService executorService = (ExecutorService) ((DispatchersConfig) bundle.bundle).localExecutor;
                PooledBufferFactory normalizer = (PooledBufferFactory) bundle.normalizer;
                AssetManager assetManager = (AssetManager) bundle.assetManager;
                ResourceProducer resourceProducer = new ResourceProducer(executorService, normalizer, assetManager);
                ExecutorService exifExecutor = (ExecutorService) ((DispatchersConfig) bundle.bundle).localExecutor;
                PooledBufferFactory exifNormalizer = (PooledBufferFactory) bundle.normalizer;
                ContentResolver contentResolver = (ContentResolver) bundle.contentResolver;
                return repository.combine(resourceProducer, new DataSource[]{new LocalExifProducer(exifExecutor, exifNormalizer, contentResolver)});
            }
            // Decodes the output of an ExecutorProducer (last argument 0) that runs on
            // DispatcherHolder.INSTANCE rather than on a bundle executor.
            case 16: {
                ContactRepository repository = this.repository;
                ProviderBundle bundle = repository.bundle;
                PooledBufferFactory normalizer = (PooledBufferFactory) bundle.normalizer;
                DispatcherHolder dispatcher = DispatcherHolder.INSTANCE;
                ExecutorProducer producer = new ExecutorProducer(dispatcher, normalizer, 0);
                // bundle.wrap gets true unconditionally here, unlike case 5, which derives the
                // flag. checkState() runs only after this wrap.
                ObservableResult result = bundle.wrap(new StateWrapper(producer, 0), true, repository.transcoderFactory);
                ResultKt.checkState();
                PoolProvider poolProvider = (PoolProvider) bundle.poolProvider;
                ExecutorService decodingExecutor = (ExecutorService) ((DispatchersConfig) bundle.bundle).decodingExecutor;
                Decoder decoder = (Decoder) bundle.decoder;
                ProgressiveConfig progressiveConfig = (ProgressiveConfig) bundle.progressiveConfig;
                ApplyMode mode = (ApplyMode) bundle.mode;
                boolean enabled = bundle.enabled;
                int size = bundle.size;
                DecodeOptions decodeOptions = (DecodeOptions) bundle.decodeOptions;
                // Same DecodingProducer wiring as case 2, with the wrapped result in place of a
                // state value.
                return repository.register(new DecodingProducer(poolProvider, decodingExecutor, decoder, progressiveConfig, mode, enabled, result, size, decodeOptions));
            }
            // Reached for any index outside 0 to 16.
            default: {
                ContactRepository repository = this.repository;
                ResultKt.checkState();
                AbstractLoadableType value = (AbstractLoadableType) repository.fallbackState.getValue();
                return new StateWrapper(value);
            }
        }
    }
}
