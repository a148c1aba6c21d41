/*
 * Exercises React Native's view-side helpers directly, without a running host. The tests cover
 * profiler control, JS warnings, pointer and key events, scroll naming and throttling,
 * virtual-view visibility, text spans, style parsing, colour filters, Intl locales, dev-tools
 * metadata and frame-timing delivery. Each test builds its own objects on the Robolectric
 * application, so tests share no state. Native graphics mode makes Canvas and Bitmap really draw,
 * which the colour-filter test needs in order to read filtered pixels back.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.hermes.instrumentation.HermesSamplingProfiler;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.util.RCTLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.BorderStyle;
import unnamed.CalendarEventMapper;
import unnamed.FontMetricSpan;
import unnamed.FrameData;
import unnamed.Helpers;
import unnamed.KeyDownEvent;
import unnamed.ModuleAdapter;
import unnamed.OverflowMode;
import unnamed.PointerEventsMode;
import unnamed.PooledMotionEvent;
import unnamed.ReactUtils;
import unnamed.RecordConverter;
import unnamed.RectUtf8Utils;
import unnamed.ResolverSuspendAction;
import unnamed.ScrollEventType;
import unnamed.SpacingType;
import unnamed.TouchTarget;
import unnamed.TypeContext;
import unnamed.ValueConverter;
import unnamed.VelocityMeter;
import unnamed.VelocityTracker2;
import unnamed.VirtualView2;
import unnamed.VisibilityState;
import unnamed.VisibilityTracker;
import unnamed.VisibilityTracker2;

/** React Native's views and text, as its view managers, scroll views and host use the app's code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReactNativeViewsTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Down time is always 0, so only `time` (the event time) differs between events. Timestamps
     * and velocities are read from that event time.
     */
    private static MotionEvent motion(long time, int action, float x, float y) {
        return MotionEvent.obtain(0, time, action, x, y, 0);
    }

    @Test
    public void hermesExecutorFactoryStartsAndDumpsTheSamplingProfiler() throws Exception {
        RecordConverter factory = new RecordConverter(24);
        // Each create call returns a new instance rather than a cached one.
        assertNotSame(factory.create(), factory.create());
        factory.startSamplingProfiler();
        assertTrue(HermesSamplingProfiler.isEnabled());
        File trace = File.createTempFile("trace", ".json");
        // Stopping disables the profiler and writes the trace into the empty temp file, so finding
        // "traceEvents" in it proves the dump happened.
        factory.stopSamplingProfiler(trace.getPath());
        assertFalse(HermesSamplingProfiler.isEnabled());
        assertTrue(Files.readString(trace.toPath()).contains("traceEvents"));
    }

    @Test
    public void warningsGoToTheJsConsole() {
        ReactApplicationContext context = new ReactApplicationContext(app());
        Helpers.logWarning(context, "Image is too large");
        // The warning is recorded as a JS module call: index 0 holds the module class and index 2
        // the argument array. Index 1 is not checked.
        Object[] call = context.getJSModuleCalls().get(0);
        assertEquals(RCTLog.class, call[0]);
        assertEquals(Arrays.asList("warn", "Image is too large"), Arrays.asList((Object[]) call[2]));
    }

    @Test
    public void pointerEventsPickTouchTargetsAndEventsKeepACopyOfTheMotion() {
        // box-none keeps the view itself from being a touch target but lets its children be one;
        // box-only is the reverse.
        PointerEventsMode boxNone = ModuleAdapter.parsePointerEvents("box-none");
        assertEquals(PointerEventsMode.BOX_NONE, boxNone);
        assertFalse(ModuleAdapter.canBeTouchTarget(boxNone));
        assertTrue(ModuleAdapter.canChildrenBeTouchTarget(boxNone));
        assertTrue(ModuleAdapter.canBeTouchTarget(ModuleAdapter.parsePointerEvents("box-only")));
        assertFalse(ModuleAdapter.canChildrenBeTouchTarget(ModuleAdapter.parsePointerEvents("box-only")));
        // A null value parses to AUTO, while an unknown string throws instead of falling back.
        assertEquals(PointerEventsMode.AUTO, ModuleAdapter.parsePointerEvents(null));
        assertThrows(IllegalArgumentException.class, () -> ModuleAdapter.parsePointerEvents("sometimes"));

        MotionEvent down = motion(40, MotionEvent.ACTION_DOWN, 12, 34);
        PooledMotionEvent event = Helpers.obtainMotionEvent("topPointerDown", 1, new TouchTarget(7), down, null);
        // The source event is recycled before the checks, so the Y of 34 read afterwards proves
        // the pointer event holds its own copy.
        down.recycle();
        assertEquals(7, event.viewTag);
        assertEquals("topPointerDown", event.eventName);
        assertEquals(34f, event.event.getY(), 0f);
        // The timestamp is the MotionEvent's event time, 40, not the current clock.
        assertEquals(40L, event.timestamp);
    }

    @Test
    public void keyDownEventsCarryTheKeyAndModifiers() {
        KeyDownEvent event = new KeyDownEvent(5, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0, KeyEvent.META_SHIFT_ON), 1);
        assertEquals("topKeyDown", event.getEventName());
        Map<String, Object> data = ((JavaOnlyMap) event.getEventData()).toHashMap();
        assertEquals(66, data.get("keyCode"));
        // META_SHIFT_ON in the key event's meta state yields shiftKey true; no other modifier flag
        // is set, so ctrlKey is false.
        assertEquals(true, data.get("shiftKey"));
        assertEquals(false, data.get("ctrlKey"));
    }

    @Test
    public void scrollEventsAreNamedAndFlingVelocityIsMeasuredPerGesture() {
        assertEquals("topMomentumScrollEnd", CalendarEventMapper.toScrollEventName(ScrollEventType.MOMENTUM_END));
        assertEquals("topScrollBeginDrag", CalendarEventMapper.toScrollEventName(ScrollEventType.BEGIN_DRAG));
        VelocityMeter meter = new VelocityMeter();
        meter.trackVelocity(motion(0, MotionEvent.ACTION_DOWN, 0, 0));
        // Y moves 100 px for every 10 ms, about 10 per millisecond, while X never moves.
        meter.trackVelocity(motion(10, MotionEvent.ACTION_MOVE, 0, 100));
        meter.trackVelocity(motion(20, MotionEvent.ACTION_MOVE, 0, 200));
        meter.trackVelocity(motion(30, MotionEvent.ACTION_UP, 0, 300));
        assertEquals(10f, meter.velocityY, 1f);
        assertEquals(0f, meter.velocityX, 0.01f);
        // ACTION_UP ends the gesture and the tracker is released, so the next gesture starts
        // measuring from nothing.
        assertNull(meter.velocityTracker);
    }

    @Test
    public void onScrollIsThrottledToMovesOrTenMilliseconds() {
        VelocityTracker2 throttle = new VelocityTracker2();
        // addPosition returns whether an onScroll is sent; the first position always is, with no
        // velocity yet.
        assertTrue(throttle.addPosition(0, 0));
        assertEquals(0f, throttle.velocityY, 0f);
        ShadowSystemClock.advanceBy(Duration.ofMillis(4));
        // 20 px in 4 ms gives a velocity of 5, as the next assertion shows.
        assertTrue(throttle.addPosition(0, 20));
        assertEquals(5f, throttle.velocityY, 0f);
        ShadowSystemClock.advanceBy(Duration.ofMillis(4));
        // The position is unchanged and only 4 ms have passed, so the event is throttled.
        assertFalse(throttle.addPosition(0, 20));
        ShadowSystemClock.advanceBy(Duration.ofMillis(11));
        // The position is still unchanged, but 11 ms have passed, which is over the 10 ms limit,
        // so the event is sent.
        assertTrue(throttle.addPosition(0, 20));
    }

    /**
     * Adds a 100-by-50 view whose top edge sits at `top` in the container's coordinates.
     */
    private static VirtualView2 item(FrameLayout container, String id, int top) {
        VirtualView2 view = new VirtualView2(app(), id);
        container.addView(view);
        view.layout(0, top, 100, top + 50);
        return view;
    }

    @Test
    public void virtualViewsAreVisiblePrerenderedOrHidden() {
        FrameLayout container = new FrameLayout(app());
        // The viewport spans 0 to 100 px vertically.
        container.layout(0, 0, 100, 100);
        VirtualView2 first = item(container, "first", 0);
        VirtualView2 near = item(container, "near", 300);
        VirtualView2 far = item(container, "far", 1000);
        VirtualView2 partly = item(container, "partly", 80);
        VisibilityTracker tracker = new VisibilityTracker(container);
        for (VirtualView2 view : Arrays.asList(first, near, far, partly)) tracker.onChange(view);
        // first (0–50) and partly (80–130) overlap the viewport and are Visible. near (300–350) is
        // close enough to be Prerender, and far (1000–1050) is Hidden.
        assertEquals(Arrays.asList(VisibilityState.Visible, VisibilityState.Prerender, VisibilityState.Hidden, VisibilityState.Visible),
                Arrays.asList(first.mode, near.mode, far.mode, partly.mode));

        VisibilityTracker2 second = new VisibilityTracker2(container);
        // With this ratio, the same near view, 200 px below the viewport, comes out Hidden.
        second.prerenderRatio = 1.0;
        for (VirtualView2 view : Arrays.asList(first, near, far)) second.addItem(view);
        assertEquals(VisibilityState.Hidden, near.mode);
        container.scrollTo(0, 950);
        // After scrolling to 950 the viewport covers 950–1050. updateVisibility recomputes every
        // mode, so far becomes Visible and first and near become Hidden.
        second.updateVisibility(null);
        assertEquals(Arrays.asList(VisibilityState.Hidden, VisibilityState.Hidden, VisibilityState.Visible),
                Arrays.asList(first.mode, near.mode, far.mode));
    }

    @Test
    public void textRunsTakeTheirFontWeightStyleAndVariant() {
        FontMetricSpan span = new FontMetricSpan(700, Typeface.ITALIC, "serif", null, "'smcp'", null, 30);
        TextPaint measured = new TextPaint();
        span.updateMeasureState(measured);
        TextPaint drawn = new TextPaint();
        span.updateDrawState(drawn);
        // Measuring and drawing must give the same weight, slant, font features and size, or the
        // measured text would not match the drawn text.
        for (TextPaint paint : Arrays.asList(measured, drawn)) {
            assertEquals(700, paint.getTypeface().getWeight());
            assertTrue(paint.getTypeface().isItalic());
            assertEquals("'smcp'", paint.getFontFeatureSettings());
            assertEquals(30f, paint.getTextSize(), 0f);
        }
    }

    @Test
    public void stylePropsParseBordersSpacingOverflowSizesAndAlpha() {
        // Parsing ignores case ("Dashed" gives DASHED), and an unsupported style such as "double"
        // gives null rather than throwing.
        assertEquals(BorderStyle.DASHED, RecordConverter.parseBorderStyle("Dashed"));
        assertNull(RecordConverter.parseBorderStyle("double"));
        assertEquals(SpacingType.START, ValueConverter.toSpacingType(4));
        assertEquals(OverflowMode.HIDDEN, ModuleAdapter.parseOverflow("HIDDEN", OverflowMode.SCROLL));
        // "clip" resolves to VISIBLE through parseOverflowOrVisible.
        assertEquals(OverflowMode.VISIBLE, ModuleAdapter.parseOverflowOrVisible(new ModuleAdapter(), "clip"));
        JavaOnlyArray values = new JavaOnlyArray();
        values.pushString("50%");
        values.pushDouble(12);
        values.pushString("wide");
        // "50%" of the 200 base is 100, a plain number is returned as is, and both a non-numeric
        // string and an index past the end (3) give the -1 default.
        assertEquals(100f, Helpers.readNumberOrPercent(values, 0, 200f, -1f), 0f);
        assertEquals(12f, Helpers.readNumberOrPercent(values, 1, 200f, -1f), 0f);
        assertEquals(-1f, Helpers.readNumberOrPercent(values, 2, 200f, -1f), 0f);
        assertEquals(-1f, Helpers.readNumberOrPercent(values, 3, 200f, -1f), 0f);
        // The alpha byte becomes 0x80 for 128 and 0x00 for 0, while the RGB bytes 336699 are kept.
        assertEquals(0x80336699, ReactUtils.blendAlpha(0xFF336699, 128));
        assertEquals(0x00336699, ReactUtils.blendAlpha(0xFF336699, 0));
        int exact = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        ReactUtils.assertExplicitSize(exact, exact);
        // An exact width and an UNSPECIFIED height fail the check with a RuntimeException.
        assertThrows(RuntimeException.class, () -> ReactUtils.assertExplicitSize(exact, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)));
    }

    /**
     * Draws a one-pixel bitmap of `colour` through the matrix filter onto a blank bitmap and reads
     * the result back; this relies on native graphics mode.
     */
    private static int filtered(int colour, ColorMatrix matrix) {
        Bitmap source = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        source.eraseColor(colour);
        Bitmap result = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result.getPixel(0, 0);
    }

    private static void assertColour(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            // Compares each of the four bytes within 1 to allow for rounding in the filter, and
            // reports the actual colour in hex on failure.
            assertEquals(Integer.toHexString(actual), (expected >>> shift) & 0xFF, (actual >>> shift) & 0xFF, 1);
        }
    }

    @Test
    public void cssFiltersRecolourARealBitmap() {
        int colour = 0xFF804020;
        // Brightness 0.5 halves each channel of 0xFF804020: 0x80 becomes 0x40, 0x40 becomes 0x20
        // and 0x20 becomes 0x10, with alpha unchanged.
        assertColour(0xFF402010, filtered(colour, ReactUtils.brightnessMatrix(0.5f)));
        // Full inversion subtracts each channel from 0xFF: 0x80 becomes 0x7F, 0x40 becomes 0xBF
        // and 0x20 becomes 0xDF.
        assertColour(0xFF7FBFDF, filtered(colour, ReactUtils.invertMatrix(1f)));
        assertColour(colour, filtered(colour, ReactUtils.hueRotateMatrix(0f)));
        assertColour(colour, filtered(colour, ReactUtils.sepiaMatrix(0f)));
        int grey = filtered(colour, ReactUtils.grayscaleMatrix(1f));
        // Full grayscale must make all three channels equal at full alpha; the grey level itself
        // is not fixed, so the expected value is built from the result's blue byte.
        assertColour(0xFF000000 | (grey & 0xFF) * 0x010101, grey);
        // Zero contrast flattens every channel to the middle value, 0x80.
        assertColour(0xFF808080, filtered(colour, ReactUtils.contrastMatrix(0f)));
        assertTrue(ReactUtils.createColorFilterEffect(ReactUtils.brightnessMatrix(2f), null) != null);
    }

    @Test
    public void imageEventsAreNamed() {
        assertEquals("topLoad", Helpers.imageEventName(2));
        assertEquals("topProgress", Helpers.imageEventName(5));
        // Event type 9 is not mapped to a name and throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> Helpers.imageEventName(9));
    }

    @Test
    public void intlLocalesResolveWithTheirExtensions() {
        HashMap<String, Object> options = new HashMap<>();
        options.put("localeMatcher", "lookup");
        // With lookup matching and no "nu" in the options, the "nu" value comes from the tag's own
        // Unicode extension, and the resolved locale keeps that extension.
        HashMap resolved = ReactUtils.resolveLocales(Arrays.asList("de-DE-u-nu-latn"), options, Collections.singletonList("nu"));
        assertEquals("latn", resolved.get("nu"));
        assertEquals("de-DE-u-nu-latn", resolved.get("locale").toString());
        options.put("nu", "arab");
        resolved = ReactUtils.resolveLocales(Arrays.asList("de-DE-u-nu-latn"), options, Collections.singletonList("nu"));
        // An "nu" option overrides the tag's value, and the extension is dropped from the resolved
        // locale, leaving "de-DE".
        assertEquals("arab", resolved.get("nu"));
        assertEquals("de-DE", resolved.get("locale").toString());
        // A key missing from the map ("ca") gives ReactUtils.absentValue.
        assertEquals(ReactUtils.absentValue, ReactUtils.getMapValue(options, "ca"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void rectsGoToJsInDp() {
        Map<String, Object> map = ((JavaOnlyMap) RectUtf8Utils.toWritableMap(new Rect(10, 20, 110, 220))).toHashMap();
        // xhdpi has a density of 2, so Rect(10, 20, 110, 220) becomes x 5, y 10, width 100/2 = 50
        // and height 200/2 = 100.
        assertEquals(Arrays.asList(5.0, 10.0, 50.0, 100.0), Arrays.asList(map.get("x"), map.get("y"), map.get("width"), map.get("height")));
    }

    @Test
    public void devToolsDescribeTheAppAndTheDevice() {
        assertTrue(TypeContext.getDeviceDescription(), TypeContext.getDeviceDescription().endsWith(" - API 35"));
        // The label is set directly on the application info, so appDisplayName reads it without a
        // string resource.
        app().getApplicationInfo().nonLocalizedLabel = "Field notes";
        Map metadata = TypeContext.getAppMetadata(app());
        assertEquals("Field notes", metadata.get("appDisplayName"));
        assertEquals("cloud.hermes.app", metadata.get("appIdentifier"));
        assertEquals("android", metadata.get("platform"));
        assertEquals("", new TypeContext(1).getMetroHost());
        new unnamed.PeriodicTask(5).run();
        // ShadowLog collects Android log calls, and the first ReactMarker entry is the one written
        // by the task's run.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("ReactMarker").get(0).msg.startsWith("REACT_BRIDGELESS_LOADING_END"));
    }

    @Test
    public void frameTimingsAreSentWithTheirScreenshotsAndTheFrameThatWaited() {
        List<Integer> frames = new java.util.ArrayList<>();
        // The callback rejects an empty screenshot and records each frame id in the order the
        // frames are sent.
        FrameTimingsObserver observer = new FrameTimingsObserver((id, thread, begin, end, screenshot, vsync) -> {
            assertTrue(screenshot.length > 0);
            frames.add(id);
        });
        FrameData first = new FrameData(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 1, 2, 100L, 116L, 16_666_666L);
        FrameData waiting = new FrameData(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 2, 2, 116L, 133L, 16_666_666L);
        // These two lines set up an encode that is already in progress, with a second frame
        // waiting in lastFrameBuffer.
        observer.encodingInProgress.set(true);
        observer.lastFrameBuffer.set(waiting);
        // kotlin.Unit.INSTANCE is the value a Kotlin suspend body is resumed with.
        new ResolverSuspendAction(observer, first, null, 12).invokeSuspend(kotlin.Unit.INSTANCE);
        // Both the given frame and the waiting frame are sent, in that order.
        assertEquals(Arrays.asList(1, 2), frames);
        assertTrue(first.bitmap.isRecycled() && waiting.bitmap.isRecycled());
        // Once both bitmaps are recycled, the in-progress flag is cleared, so the next frame can
        // start a new encode.
        assertFalse(observer.encodingInProgress.get());
    }
}
