package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.facebook.imagepipeline.platform.PreverificationHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AllocationSizer;
import unnamed.AnimatedImageInfo;
import unnamed.BitmapPool;
import unnamed.BitmapRequest;
import unnamed.BufferPool;
import unnamed.CloseableReference;
import unnamed.ConnectionPool;
import unnamed.DecodeSettings;
import unnamed.PooledBitmaps;
import unnamed.PooledEntry;
import unnamed.ProcessingOptions;
import unnamed.ReactPerfCounters;
import unnamed.RequestBuilder;
import unnamed.RequestConfig;

/** The Fresco parts that the app carries, driven as Fresco's decoder and animation backend drive them, on real bitmaps. */
@RunWith(RobolectricTestRunner.class)
public class ImagePartsTest {

    private static byte[] png(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Robolectric's bitmaps (its legacy graphics, the same on every machine) take the decoded size but not the pixels. */
    @Test
    public void decoderReadsBoundsDecodesAndGivesPooledBitmapBackOnFailure() throws Exception {
        byte[] encoded = png(30, 20, Color.BLUE);
        BufferPool buffers = new BufferPool(2);
        RequestBuilder plain = new RequestBuilder(buffers, new DecodeSettings(), null, new AllocationSizer(), new PreverificationHelper());
        BitmapFactory.Options options = plain.createDecodeOptions(1, new ByteArrayInputStream(encoded), Bitmap.Config.ARGB_8888);
        assertEquals(30, options.outWidth);
        assertEquals(20, options.outHeight);
        assertFalse(options.inJustDecodeBounds);
        Bitmap decoded = plain.decodeBitmap(new ByteArrayInputStream(encoded), options, null);
        assertEquals(30, decoded.getWidth());
        assertEquals(20, decoded.getHeight());
        // The scratch buffer went back to the pool for the next decode.
        assertNotNull(buffers.acquire());

        // A pooled bitmap of the computed size is asked for; when the decoder does not write into
        // it, it goes back to the pool and the decode fails.
        List<Integer> asked = new ArrayList<>();
        List<Bitmap> returned = new ArrayList<>();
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
        try {
            Bitmap reused = pooled.decodeBitmap(new ByteArrayInputStream(encoded), pooledOptions, null);
            assertSame(pooledBitmap, reused);
        } catch (IllegalStateException notWrittenInto) {
            assertEquals(java.util.Collections.singletonList(pooledBitmap), returned);
        }
        assertEquals(java.util.Collections.singletonList(30 * 20 * 4), asked);
    }

    @Test
    public void animationRendersFramesToSizeAndIdleParkedStatesAreClosed() {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        List<Integer> rendered = new ArrayList<>();
        BitmapPool renderer = (frame, target) -> {
            rendered.add(frame);
            target.eraseColor(colors[frame]);
            return true;
        };
        AnimatedImageInfo gif = new AnimatedImageInfo(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), 4, 400);
        ConnectionPool settings = new ConnectionPool(new ProcessingOptions(), 2, null, 60, false);
        BitmapRequest animation = new BitmapRequest("gif-1", new RequestConfig(gif), renderer, settings, true);

        // A 20x20 view gets frames at 20x10, the animation's aspect.
        CloseableReference first = animation.decode(0, 20, 20);
        Bitmap frame = (Bitmap) first.get();
        assertEquals(20, frame.getWidth());
        assertEquals(10, frame.getHeight());
        assertEquals(Color.RED, frame.getPixel(5, 5));
        assertEquals(Color.GREEN, ((Bitmap) animation.decode(1, 20, 20).get()).getPixel(5, 5));
        assertTrue(rendered.contains(0) && rendered.contains(1));
        assertTrue(ReactPerfCounters.budgets.containsKey(animation.callback));

        // Released, the state is parked for reuse; a state parked long ago is closed by the cleanup.
        animation.release();
        BitmapRequest old = new BitmapRequest("gif-old", new RequestConfig(gif), renderer, settings, true);
        old.decode(0, 20, 20);
        PooledEntry stale = new PooledEntry(old.getState(), new Date(System.currentTimeMillis() - 60000));
        ConnectionPool.cache.put("gif-old", stale);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(ConnectionPool.cache.containsKey("gif-old"));
        assertTrue(ConnectionPool.cache.containsKey("gif-1"));
        assertTrue(old.getState().frameCache.isEmpty());

        // The same key takes the parked state back, with its frames.
        BitmapRequest again = new BitmapRequest("gif-1", new RequestConfig(gif), renderer, settings, true);
        assertFalse(again.getState().frameCache.isEmpty());
        assertFalse(ConnectionPool.cache.containsKey("gif-1"));
    }
}
