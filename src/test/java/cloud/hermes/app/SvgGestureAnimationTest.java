/*
 * Tests the SVG colour-matrix filter, Reanimated's frame, pseudo-selector, props and event paths,
 * the gesture handler's relations, hit testing, velocity and double-tap logic, and the adaptive
 * frame rate of animated images. Native graphics mode gives real bitmap pixels, so filter output
 * can be read back as colours. Most tests call the small runnable and function classes directly
 * and inspect the fields or collections they change rather than running a full React host.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.events.Event;
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerDetectorViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;
import com.swmansion.reanimated.NativeProxy;
import com.swmansion.reanimated.ReanimatedModule;
import com.swmansion.reanimated.css.CSSPlatformTransitionsManager;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.AnimatedImageInfo;
import unnamed.BitmapRequest;
import unnamed.ColorMatrixFilter;
import unnamed.ColorMatrixType;
import unnamed.DispatchRunnable;
import unnamed.DispatchingFunction;
import unnamed.DoubleTapTouchListener;
import unnamed.FrameCallbackWrapper;
import unnamed.Gesture;
import unnamed.GestureInteractions;
import unnamed.ModuleAdapter;
import unnamed.PeriodicTask;
import unnamed.PerfKey;
import unnamed.ReactPerfCounters;
import unnamed.ReactViewProvider;
import unnamed.ReanimatedEvent;
import unnamed.ReanimatedEventBridge;
import unnamed.RequestConfig;
import unnamed.TapTracker;
import unnamed.TaskRunnable;
import unnamed.TypeContext;

/** react-native-svg filters, Reanimated and gesture handler, and the other small view helpers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgGestureAnimationTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Wraps one opaque green pixel as the input named flood, pushes the matrix values in order,
     * and returns what applyFilter produces for the chosen type.
     */
    private static Bitmap filter(ColorMatrixType type, double... values) {
        ColorMatrixFilter filter = new ColorMatrixFilter(new ReactContext(app()));
        filter.matrixType = type;
        filter.values = new JavaOnlyArray();
        for (double value : values) ((JavaOnlyArray) filter.values).pushDouble(value);
        Bitmap source = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        source.eraseColor(0xFF00FF00);
        HashMap<String, Bitmap> results = new HashMap<>();
        results.put("flood", source);
        filter.inputName = "flood";
        return filter.applyFilter(results, null);
    }

    private static void assertColour(int expected, Bitmap bitmap) {
        int actual = bitmap.getPixel(0, 0);
        // Compares each 8-bit channel from blue up to alpha with a tolerance of 2 to absorb
        // rounding in native colour maths; the actual pixel in hex is the failure message.
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >>> shift) & 0xFF, (actual >>> shift) & 0xFF, 2);
        }
    }

    @Test
    public void feColorMatrixRecolourstheNamedInput() {
        // Saturate 0 turns pure green into grey at 0.715 × 255 ≈ 182, that is 0xB6, the green
        // weight of the SVG saturate matrix; saturate 1 leaves the pixel unchanged.
        assertColour(0xFFB6B6B6, filter(ColorMatrixType.SATURATE, 0));
        assertColour(0xFF00FF00, filter(ColorMatrixType.SATURATE, 1));
        assertColour(0xFFFF6EFF, filter(ColorMatrixType.HUE_ROTATE, 180));
        // luminanceToAlpha moves that same 182 into alpha and zeroes the colour channels.
        assertColour(0xB6000000, filter(ColorMatrixType.LUMINANCE_TO_ALPHA));
        // The first row's fifth entry is an offset on a 0 to 1 scale, so red becomes 0.5 × 255 ≈
        // 0x80, while the other rows copy green, blue and alpha through.
        assertColour(0xFF80FF00, filter(ColorMatrixType.MATRIX,
                0, 0, 0, 0, 0.5, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0));
        // Three values are too few for a 4 × 5 matrix, and the input comes back unchanged.
        assertColour(0xFF00FF00, filter(ColorMatrixType.MATRIX, 1, 0, 0));
    }

    @Test
    public void cssTransitionsAdvanceEachDisplayFrame() {
        CSSPlatformTransitionsManager transitions = new CSSPlatformTransitionsManager();
        Choreographer.getInstance().postFrameCallback(new FrameCallbackWrapper(0, transitions));
        // Idling the main looper for 20 ms lets the posted Choreographer callback run, which
        // records a frame time in the manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(transitions.lastFrameTimeMs > 0);
    }

    @Test
    public void pseudoSelectorStatesReachTheCallbacksRegisteredOnTheUiThread() {
        PseudoSelectorManager manager = new PseudoSelectorManager();
        List<String> told = new ArrayList<>();
        // The callback is registered for tag 7 and state 1; when the view with id 9 reports states
        // 1 and 2 for owner 7, exactly one notification, "9 true", arrives.
        new DispatchRunnable(manager, 7, 1, (tag, active) -> told.add(tag + " " + active)).run();
        View owner = new View(app());
        owner.setId(7);
        View pressed = new View(app());
        pressed.setId(9);
        Map<Integer, Boolean> states = Map.of(1, true, 2, true);
        new TaskRunnable(states, pressed, manager, owner, 3).run();
        assertEquals(Arrays.asList("9 true"), told);
    }

    @Test
    public void uiPropsGoToTheNativeProxyByViewTag() {
        NativeProxy proxy = new NativeProxy();
        JavaOnlyMap props = new JavaOnlyMap();
        props.putDouble("opacity", 0.5);
        new DispatchingFunction(2, proxy).invoke(12, props);
        // assertSame shows the props map is stored as given under view tag 12, not copied.
        assertSame(props, proxy.uiProps.get(12));
    }

    @Test
    public void gestureHandlerViewsAreRegisteredByVariant() {
        assertTrue(new ReactViewProvider(3).get() instanceof RNGestureHandlerRootViewManager);
        assertTrue(new ReactViewProvider(4).get() instanceof RNGestureHandlerButtonViewManager);
        assertTrue(ReactViewProvider.VARIANT_24.get() instanceof RNGestureHandlerDetectorViewManager);
    }

    @Test
    public void gestureEventsGoToJsOrToReanimated() {
        ReactApplicationContext context = new ReactApplicationContext(app());
        ReanimatedEventBridge bridge = new ReanimatedEventBridge(context);
        JavaOnlyMap payload = new JavaOnlyMap();
        // sendEvent calls RCTDeviceEventEmitter with the event name and payload; slot 2 of the
        // recorded call holds those arguments.
        bridge.sendEvent("onGestureHandlerStateChange", payload);
        Object[] call = context.getJSModuleCalls().get(0);
        assertEquals(DeviceEventManagerModule.RCTDeviceEventEmitter.class, call[0]);
        assertEquals(Arrays.asList("onGestureHandlerStateChange", payload), Arrays.asList((Object[]) call[2]));

        ReanimatedEvent event = new ReanimatedEvent(1, 4) {
            @Override
            public String getEventName() {
                return "onGestureHandlerEvent";
            }

            @Override
            public com.facebook.react.bridge.WritableMap getEventData() {
                return payload;
            }
        };
        // This dispatch happens before ReanimatedModule is registered and reaches no handler, so
        // received ends up holding only the second dispatch.
        bridge.dispatchEvent(event);
        ReanimatedModule reanimated = new ReanimatedModule();
        List<Event> received = new ArrayList<>();
        reanimated.getNodesManager().registerEventHandler("onGestureHandlerEvent", received::add);
        context.registerNativeModule(reanimated);
        bridge.dispatchEvent(event);
        assertEquals(Arrays.asList(event), received);
    }

    private static Gesture gesture(int tag, int... pointers) {
        Gesture gesture = new Gesture(tag, 3);
        // Storing a pointer id at its own index marks that pointer as tracked by the gesture.
        for (int pointer : pointers) gesture.trackedPointerIds[pointer] = pointer;
        return gesture;
    }

    @Test
    public void gesturesWaitCancelOrRecognizeTogether() {
        assertTrue(ModuleAdapter.isFinished(5));
        assertFalse(ModuleAdapter.isFinished(4));
        GestureInteractions relations = new GestureInteractions();
        Gesture pan = gesture(1, 0);
        Gesture pinch = gesture(2, 0, 1);
        Gesture tap = gesture(3, 2);
        pan.interactions = relations;
        pinch.interactions = relations;
        // Pan and pinch share pointer 0, so pan is cancelled by pinch; tap tracks only pointer 2
        // and overlaps nothing.
        assertTrue(ModuleAdapter.shouldBeCancelled(pan, pinch));
        assertFalse(ModuleAdapter.shouldBeCancelled(pan, tap));
        relations.simultaneousRelations.put(1, new int[] {2});
        // A simultaneous relation from pan (tag 1) to pinch (tag 2) prevents the cancel, and a
        // wait-for relation is one-way: pan waits for pinch but not the reverse.
        assertFalse(ModuleAdapter.shouldBeCancelled(pan, pinch));
        assertFalse(ModuleAdapter.shouldWaitFor(pan, pinch));
        relations.waitForRelations.put(1, new int[] {2});
        assertTrue(ModuleAdapter.shouldWaitFor(pan, pinch));
        assertFalse(ModuleAdapter.shouldWaitFor(pinch, pan));
    }

    @Test
    public void hitTestsUseTheChildsFrameAndVelocityUsesScreenPositions() {
        FrameLayout parent = new FrameLayout(app());
        View child = new View(app());
        parent.addView(child);
        child.layout(40, 20, 140, 70);
        parent.scrollTo(10, 0);
        PointF local = new PointF();
        ModuleAdapter.transformPointToChild(50, 30, parent, child, local);
        // The child spans x 40 to 140 and y 20 to 70 and the parent is scrolled 10 px, so point
        // (50, 30) maps to (50 + 10 − 40, 30 − 20) = (20, 10).
        assertEquals(new PointF(20, 10), local);
        child.setScaleX(2f);
        child.setPivotX(0f);
        ModuleAdapter.transformPointToChild(50, 30, parent, child, local);
        // With scaleX 2 around pivot 0, the inverse transform halves x to 10.
        assertEquals(10f, local.x, 0.001f);
        // Edges count as inside: x = 100 on the 100 px wide child passes and 101 does not.
        assertTrue(ModuleAdapter.isPointInsideView(child, 100, 50));
        assertFalse(ModuleAdapter.isPointInsideView(child, 101, 50));
        assertTrue(ModuleAdapter.isTouchableView(child, new float[] {10, 10}));
        assertFalse(ModuleAdapter.isTouchableView(parent, new float[] {10, 10}));

        VelocityTracker tracker = VelocityTracker.obtain();
        for (int i = 0; i <= 3; i++) {
            MotionEvent event = MotionEvent.obtain(0, i * 10, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100 + i * 50, 100, 0);
            event.offsetLocation(-i * 50, 0);
            // Each event's raw x advances 50 px per 10 ms while its local x is offset back to 100;
            // the helper feeds the tracker screen positions and leaves the event's own x at 100.
            TypeContext.addMovementPreservingOffset(tracker, event);
            assertEquals(100f, event.getX(), 0f);
        }
        tracker.computeCurrentVelocity(1);
        // With units of 1 ms, 50 px per 10 ms gives 5 px/ms.
        assertEquals(5f, tracker.getXVelocity(), 0.5f);
    }

    @Test
    public void aDoubleTapIsASecondReleaseWithin300ms() {
        List<Boolean> releases = new ArrayList<>();
        TapTracker taps = new TapTracker() {
            @Override
            public void onTapReleased() {
                releases.add(isDoubleTap);
            }
        };
        View view = new View(app());
        view.setOnTouchListener(new DoubleTapTouchListener(taps));
        // Releases come 1000, 200 and 400 ms apart; only the second follows the previous release
        // within 300 ms, so only it is a double tap.
        for (int gap : new int[] {1000, 200, 400}) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(gap));
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        assertEquals(Arrays.asList(false, true, false), releases);
    }

    @Test
    public void animationFrameRatesFollowTheLastWindowsShares() {
        Bitmap frame = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        PerfKey animation = new PerfKey(new BitmapRequest("spinner", new RequestConfig(new AnimatedImageInfo(frame, 10, 1000)), null, null, false));
        animation.renderingFps = 5;
        // The counters are static, so each window sets them outright and the budget is put back
        // before each run.
        ReactPerfCounters.budgets.put(animation, 3);
        ReactPerfCounters.successCount.set(99);
        ReactPerfCounters.fallbackCount.set(1);
        // A window of 99 successes and 1 fallback raises the animation from 5 to 8 fps; 60
        // successes, 30 fallbacks and 10 failures bring it back to 5, and that run leaves budgets
        // empty.
        new PeriodicTask(0).run();
        assertEquals(8, animation.renderingFps);
        ReactPerfCounters.budgets.put(animation, 3);
        ReactPerfCounters.successCount.set(60);
        ReactPerfCounters.fallbackCount.set(30);
        ReactPerfCounters.failureCount.set(10);
        new PeriodicTask(0).run();
        assertEquals(5, animation.renderingFps);
        assertTrue(ReactPerfCounters.budgets.isEmpty());
    }
}
