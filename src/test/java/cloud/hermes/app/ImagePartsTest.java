/*
 * Robolectric tests that run the app's image pipeline pieces the way Fresco drives them, on real
 * PNG bytes: a progressive decode feeding a consumer that writes the memory cache, a disk cache
 * whose pending writes are served from a staging area, disk caches built lazily from their specs,
 * an animation started by its final image, the bitmap decoder with pooled buffers and bitmaps, and
 * frame rendering with parked animation state. png() makes the bytes, encoded() wraps them as the
 * fetchers would, DECODER turns them into a StaticImage, and Shown records what reaches the end of
 * a chain.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.facebook.imagepipeline.platform.PreverificationHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AllocationSizer;
import unnamed.AnimateOnFinalImageListener;
import unnamed.AnimatedImageInfo;
import unnamed.BitmapPool;
import unnamed.BitmapRequest;
import unnamed.BitmaskHandler;
import unnamed.BufferPool;
import unnamed.CacheProvider;
import unnamed.CacheStats;
import unnamed.CloseableImage;
import unnamed.CloseableReference;
import unnamed.Config;
import unnamed.ConnectionPool;
import unnamed.DecodeSettings;
import unnamed.ExecutorHolder;
import unnamed.Host;
import unnamed.ImagePostprocessConsumer;
import unnamed.LazyDispatcherFactory;
import unnamed.MemoryCache;
import unnamed.Options;
import unnamed.PooledBitmaps;
import unnamed.PooledBufferFactory;
import unnamed.PooledEntry;
import unnamed.ProcessingOptions;
import unnamed.ReactPerfCounters;
import unnamed.Reader;
import unnamed.RecordConverter;
import unnamed.RequestBuilder;
import unnamed.RequestConfig;
import unnamed.ServiceContext;
import unnamed.ServiceInstance;
import unnamed.ServiceMap;
import unnamed.ServiceRegistry;
import unnamed.ServiceSpec;
import unnamed.ServiceSpecs;
import unnamed.SharedResources;
import unnamed.SourceBuilder;
import unnamed.SourceRecord;
import unnamed.State;
import unnamed.UriSource;

/** The Fresco parts that the app carries, driven as Fresco's pipeline, decoder and animation backend drive them, on real bitmaps. */
@RunWith(RobolectricTestRunner.class)
public class ImagePartsTest {

    /**
     * Solid-colour ARGB_8888 bitmap compressed to PNG; PNG is lossless, so the quality of 100 is
     * ignored.
     */
    private static byte[] png(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * The request every test keys on: a file URI asked for at 30 × 20.
     */
    private static final SourceBuilder REQUEST = new SourceBuilder(Uri.parse("file:///sdcard/photo.png"), 30, 20, null, null);

    /** An encoded image on its own buffer, as the pipeline's fetchers hand it on. */
    private static Reader encoded(byte[] bytes) {
        // value holds a CloseableReference to the same array that the Reader reads from.
        Reader reader = new Reader(bytes);
        reader.value = CloseableReference.of(bytes);
        return reader;
    }

    /** A decoded bitmap and its quality (Fresco's CloseableStaticBitmap). */
    private static final class StaticImage implements CloseableImage {
        final Bitmap bitmap;
        final State quality;

        StaticImage(Bitmap bitmap, State quality) {
            this.bitmap = bitmap;
            this.quality = quality;
        }

        @Override
        public boolean isPartial() {
            return false;
        }

        @Override
        public State getQualityInfo() {
            return quality;
        }
    }

    /** The decoder that Fresco's decode producer gives its progressive decoders: the app's decoder layout. */
    private static final Host DECODER = (encoded, length, quality) -> {
        RequestBuilder decoder = new RequestBuilder(new BufferPool(1), new DecodeSettings(), null, new AllocationSizer(), new PreverificationHelper());
        BitmapFactory.Options options = decoder.createDecodeOptions(1, new ByteArrayInputStream(encoded.data, 0, length), Bitmap.Config.ARGB_8888);
        return CloseableReference.of(new StaticImage(decoder.decodeBitmap(new ByteArrayInputStream(encoded.data, 0, length), options, null), quality));
    };

    /** The consumer at the end of the chain: the images that it was given, and its progress. */
    private static final class Shown implements Config {
        /**
         * images keeps each reference's content, or null for a null result; progress keeps only
         * the last value; any failure fails the test.
         */
        final List<Object> images = new ArrayList<>();
        float progress;

        @Override
        public void onNewResult(int status, Object result) {
            images.add(result == null ? null : ((CloseableReference) result).get());
        }

        @Override
        public void onFailure(Throwable throwable) {
            throw new AssertionError(throwable);
        }

        @Override
        public void setProgress(float progress) {
            this.progress = progress;
        }
    }

    @Test
    public void localImagesAreDecodedWhenCompleteAndCachedByTheirSourceRecord() {
        SourceRecord key = RecordConverter.buildSourceRecord(REQUEST);
        MemoryCache bitmaps = new MemoryCache();
        Shown shown = new Shown();
        // The handler decodes and passes the image to the consumer, which caches it in bitmaps
        // under key and forwards it to shown.
        BitmaskHandler local = new BitmaskHandler(DECODER, new ImagePostprocessConsumer(new CacheProvider(bitmaps), shown, key, true), new Options("1", true), 0);
        // Status 0 is an intermediate result; for a local image it isn't decoded, so nothing is
        // shown until the final status 1.
        local.onNewResult(0, encoded(png(30, 20, Color.BLUE)));
        assertTrue(shown.images.isEmpty());
        local.onNewResult(1, encoded(png(30, 20, Color.BLUE)));
        StaticImage decoded = (StaticImage) shown.images.get(0);
        assertEquals(30, decoded.bitmap.getWidth());
        assertEquals(20, decoded.bitmap.getHeight());
        assertEquals(1f, shown.progress, 0f);
        // A key built again from equal fields finds the image, so source records match by value.
        assertSame(decoded, bitmaps.get(RecordConverter.buildSourceRecord(new SourceBuilder(REQUEST.uri, 30, 20, null, null))).get());

        // Mode 0: an intermediate result no better than the cached one gives way to it; a better one is cached.
        ImagePostprocessConsumer bitmapCache = new ImagePostprocessConsumer(new CacheProvider(bitmaps), shown, key, true);
        // new State() carries the default quality, so the cached decoded image is forwarded in its
        // place.
        bitmapCache.onNewResult(0, CloseableReference.of(new StaticImage(decoded.bitmap, new State())));
        assertSame(decoded, shown.images.get(1));
        State better = new State();
        // Level 2 beats the cached quality, so this image is shown and replaces the cache entry.
        better.level = 2;
        StaticImage sharper = new StaticImage(decoded.bitmap, better);
        bitmapCache.onNewResult(0, CloseableReference.of(sharper));
        assertSame(sharper, shown.images.get(2));
        assertSame(sharper, bitmaps.get(key).get());

        // Mode 1: only the last result is shown and cached.
        MemoryCache processed = new MemoryCache();
        Shown shownProcessed = new Shown();
        ImagePostprocessConsumer lastOnly = new ImagePostprocessConsumer(shownProcessed, key, processed, true);
        // In this mode an intermediate result reaches neither the consumer nor the cache.
        lastOnly.onNewResult(0, CloseableReference.of(sharper));
        assertTrue(shownProcessed.images.isEmpty());
        assertNull(processed.get(key));
        new BitmaskHandler(DECODER, lastOnly, new Options("2", false), 0).onNewResult(1, encoded(png(30, 20, Color.RED)));
        // The decoded red image is shown and cached as the same instance, with progress at 1.
        assertSame(shownProcessed.images.get(0), processed.get(key).get());
        assertEquals(1f, shownProcessed.progress, 0f);
    }

    @Test
    public void writesInFlightAreReadFromTheStagingAreaUntilOnDisk() throws Exception {
        // The first task blocks the single disk thread until gate opens, so every disk read and
        // write queues behind it.
        ExecutorService disk = Executors.newSingleThreadExecutor();
        CountDownLatch gate = new CountDownLatch(1);
        disk.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        CacheStats stats = new CacheStats();
        ServiceInstance cache = new ServiceInstance(new ServiceSpec(new File(RuntimeEnvironment.getApplication().getCacheDir(), "images")),
                new PooledBufferFactory(0), new SharedResources(4096), disk, disk, stats);
        UriSource key = RecordConverter.createUriSource(REQUEST, REQUEST.uri);
        byte[] first = png(30, 20, Color.RED);
        cache.put(key, encoded(first));
        Future<Reader> staged = cache.get(key);
        assertTrue(staged.isDone());
        // Staging hands back the very array that was put, not a copy.
        assertSame(first, staged.get().data);
        assertEquals(1, stats.stagingHits.get());
        // Cleared while the write waits: the staged image goes now, the file once written.
        cache.clearAll();
        // This read queues behind the gate and, once the queued write has run, still finds
        // nothing: the clear covers the file written after it.
        Future<Reader> afterClear = cache.get(key);
        gate.countDown();
        assertNull(afterClear.get());

        byte[] second = png(10, 10, Color.GREEN);
        cache.put(key, encoded(second));
        // A no-op submitted and awaited on the single-thread executor returns only after all
        // earlier disk work.
        disk.submit(() -> null).get();
        assertArrayEquals(second, cache.get(key).get().data);
        assertEquals(1, stats.diskHits.get());
        // The staged copy was gone once the file was written, so this read is a disk hit and the
        // staging count stays at 1.
        assertEquals(1, stats.stagingHits.get());
        cache.put(key, encoded(first));
        // remove also drops a write still pending, so the get that follows misses.
        cache.remove(key);
        assertNull(cache.get(key).get());
        disk.shutdown();
    }

    @Test
    public void diskCachesAreMadeOnFirstUseEachFromItsOwnSpec() throws Exception {
        File root = RuntimeEnvironment.getApplication().getCacheDir();
        // Each spec is lazy, and a cache's directory appears only once something is written
        // through it.
        ServiceSpecs specs = new ServiceSpecs(LazyKt.lazy(() -> new ServiceSpec(new File(root, "main"))),
                LazyKt.lazy(() -> new ServiceSpec(new File(root, "small"))),
                LazyKt.lazy(() -> Map.of("avatars", new ServiceSpec(new File(root, "avatars")))));
        ExecutorService disk = Executors.newSingleThreadExecutor();
        ServiceContext context = new ServiceContext(new ServiceRegistry(LazyKt.lazy(() -> new SharedResources(4096))), new ExecutorHolder(disk), new CacheStats());
        // The last argument picks the spec, as used below: 0 main, 1 small, 2 the map of named
        // caches.
        Lazy main = LazyKt.lazy(new LazyDispatcherFactory(specs, context, 0));
        Lazy small = LazyKt.lazy(new LazyDispatcherFactory(specs, context, 1));
        Lazy byKey = LazyKt.lazy(new LazyDispatcherFactory(specs, context, 2));
        UriSource key = RecordConverter.createUriSource(REQUEST, REQUEST.uri);
        byte[] photo = png(30, 20, Color.BLUE);
        byte[] avatar = png(8, 8, Color.RED);
        ((ServiceInstance) main.getValue()).put(key, encoded(photo));
        ((ServiceMap) byKey.getValue()).get("avatars").put(key, encoded(avatar));
        // Wait for both puts to reach disk.
        disk.submit(() -> null).get();
        assertEquals(1, new File(root, "main").list().length);
        assertEquals(1, new File(root, "avatars").list().length);
        // small has not been touched yet, so its directory was never made.
        assertFalse(new File(root, "small").exists());
        // Its first use is this read, which misses on the empty cache.
        assertNull(((ServiceInstance) small.getValue()).get(key).get());
        assertArrayEquals(photo, ((ServiceInstance) main.getValue()).get(key).get().data);
        assertArrayEquals(avatar, ((ServiceMap) byKey.getValue()).get("avatars").get(key).get().data);
        disk.shutdown();
    }

    @Test
    public void animatedImageStartsWhenItsFinalImageIsSet() {
        Reader gif = encoded(png(30, 20, Color.BLUE));
        // The "gif" is a decoded still here; the two-frame AnimationDrawable is built from its
        // bitmap.
        StaticImage image = (StaticImage) DECODER.decode(gif, gif.size(), new State()).get();
        AnimationDrawable animation = new AnimationDrawable();
        animation.addFrame(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), image.bitmap), 100);
        animation.addFrame(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), image.bitmap), 100);
        AnimateOnFinalImageListener autoPlay = new AnimateOnFinalImageListener();
        // Without an animation the call has nothing to start; with one, it starts it.
        autoPlay.onFinalImageSet("gif-1", image, null);
        autoPlay.onFinalImageSet("gif-1", image, animation);
        assertTrue(animation.isRunning());
    }

    /** Robolectric's bitmaps (its legacy graphics, the same on every machine) take the decoded size but not the pixels. */
    @Test
    public void decoderReadsBoundsDecodesAndGivesPooledBitmapBackOnFailure() throws Exception {
        byte[] encoded = png(30, 20, Color.BLUE);
        BufferPool buffers = new BufferPool(2);
        RequestBuilder plain = new RequestBuilder(buffers, new DecodeSettings(), null, new AllocationSizer(), new PreverificationHelper());
        // createDecodeOptions reads the bounds, then clears inJustDecodeBounds so the same options
        // serve the full decode.
        BitmapFactory.Options options = plain.createDecodeOptions(1, new ByteArrayInputStream(encoded), Bitmap.Config.ARGB_8888);
        assertEquals(30, options.outWidth);
        assertEquals(20, options.outHeight);
        assertFalse(options.inJustDecodeBounds);
        Bitmap decoded = plain.decodeBitmap(new ByteArrayInputStream(encoded), options, null);
        assertEquals(30, decoded.getWidth());
        assertEquals(20, decoded.getHeight());
        // The scratch buffer went back to the pool for the next decode.
        assertNotNull(buffers.acquire());

        // A pooled bitmap of the computed size is asked for; Robolectric's decoder does not write
        // into it, so it goes back to the pool and the decode fails.
        List<Integer> asked = new ArrayList<>();
        List<Bitmap> returned = new ArrayList<>();
        // One bitmap of exactly the decoded size, handed out for any request.
        Bitmap pooledBitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        PooledBitmaps pool = new PooledBitmaps() {
            @Override
            public Bitmap get(int size) {
                asked.add(size);
                return pooledBitmap;
            }

            @Override
            public void release(Bitmap bitmap) {
                returned.add(bitmap);
            }
        };
        RequestBuilder pooled = new RequestBuilder(buffers, new DecodeSettings(), pool, new AllocationSizer(), new PreverificationHelper());
        BitmapFactory.Options pooledOptions = pooled.createDecodeOptions(1, new ByteArrayInputStream(encoded), Bitmap.Config.ARGB_8888);
        assertThrows(IllegalStateException.class, () -> pooled.decodeBitmap(new ByteArrayInputStream(encoded), pooledOptions, null));
        assertEquals(java.util.Collections.singletonList(pooledBitmap), returned);
        // The size asked is in bytes: 30 × 20 pixels × 4 bytes per ARGB_8888 pixel = 2400.
        assertEquals(java.util.Collections.singletonList(30 * 20 * 4), asked);
    }

    @Test
    public void animationRendersFramesToSizeAndIdleParkedStatesAreClosed() {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        List<Integer> rendered = new ArrayList<>();
        // The renderer fills the target with the colour for the frame index and records which
        // frames it drew.
        BitmapPool renderer = (frame, target) -> {
            rendered.add(frame);
            target.eraseColor(colors[frame]);
            return true;
        };
        // A 40 × 20 animation of four frames, one per colour above.
        AnimatedImageInfo gif = new AnimatedImageInfo(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), 4, 400);
        ConnectionPool settings = new ConnectionPool(new ProcessingOptions(), 2, null, 60, false);
        BitmapRequest animation = new BitmapRequest("gif-1", new RequestConfig(gif), renderer, settings, true);

        // A 20x20 view gets frames at 20x10, the animation's aspect.
        CloseableReference first = animation.decode(0, 20, 20);
        Bitmap frame = (Bitmap) first.get();
        assertEquals(20, frame.getWidth());
        assertEquals(10, frame.getHeight());
        // (5, 5) lies inside the 20 × 10 frame, and frame 0 was filled red.
        assertEquals(Color.RED, frame.getPixel(5, 5));
        assertEquals(Color.GREEN, ((Bitmap) animation.decode(1, 20, 20).get()).getPixel(5, 5));
        assertTrue(rendered.contains(0) && rendered.contains(1));
        // Decoding registered the animation's dynamicFps key among ReactPerfCounters.budgets.
        assertTrue(ReactPerfCounters.budgets.containsKey(animation.dynamicFps));
        // A still image, one frame with no duration, is drawn as well.
        AnimatedImageInfo still = new AnimatedImageInfo(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), 1, 0);
        assertEquals(Color.RED, ((Bitmap) new BitmapRequest("still", new RequestConfig(still), renderer, settings, true).decode(0, 20, 20).get()).getPixel(5, 5));

        // Released, the state is parked for reuse; a state parked long ago is closed by the cleanup.
        animation.release();
        BitmapRequest old = new BitmapRequest("gif-old", new RequestConfig(gif), renderer, settings, true);
        old.decode(0, 20, 20);
        // Parked under gif-old with a time 60 000 ms in the past, as if released long ago.
        PooledEntry stale = new PooledEntry(old.getState(), new Date(System.currentTimeMillis() - 60000));
        ConnectionPool.cache.put("gif-old", stale);
        // The cleanup is run directly on this thread.
        ReactPerfCounters.cleanupTask.run();
        assertFalse(ConnectionPool.cache.containsKey("gif-old"));
        // gif-1, parked just now by release, stays.
        assertTrue(ConnectionPool.cache.containsKey("gif-1"));
        // Closing the stale state emptied its frame cache.
        assertTrue(old.getState().frameCache.isEmpty());

        // The same key takes the parked state back, with its frames.
        BitmapRequest again = new BitmapRequest("gif-1", new RequestConfig(gif), renderer, settings, true);
        assertFalse(again.getState().frameCache.isEmpty());
        // Taking the state back removes it from the parking cache.
        assertFalse(ConnectionPool.cache.containsKey("gif-1"));
    }
}
