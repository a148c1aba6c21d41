/*
 * Checks, under Robolectric, what the screen and safe-area helpers hand to JavaScript: a view's
 * window inset offsets and their dp map, its frame inside a root, the inset choice before API 30,
 * search-bar text events, content-size state with a lifecycle event, a sheet overlay, and theme
 * colours. Each test builds plain views and swaps the dispatcher or state wrapper for capturing
 * listeners or lambdas, then asserts on what was captured. The xhdpi qualifier sets density 2, so
 * every expected dp value is half its pixel input.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CustomQueryView;
import unnamed.DispatchingFunction;
import unnamed.EdgeInsets;
import unnamed.EventEmitterHolder;
import unnamed.Helpers;
import unnamed.HostContext;
import unnamed.OverlayButton;
import unnamed.QueryHostView;
import unnamed.QueryListenerAdapter;
import unnamed.ReactUtils;
import unnamed.ScreenContentView;
import unnamed.StateHoldingView;
import unnamed.ViewBounds;
import unnamed.ViewStateOwner;

/** react-native-screens and safe-area-context: what their views and providers send to JS. */
@RunWith(RobolectricTestRunner.class)
public class ScreensSafeAreaTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A window's root view that the system gives these insets. */
    private static FrameLayout root(WindowInsets insets) {
        // The anonymous subclass returns fixed insets from getRootWindowInsets, so code that reads
        // the root's insets sees exactly what the test built, with no real window.
        FrameLayout root = new FrameLayout(app()) {
            @Override
            public WindowInsets getRootWindowInsets() {
                return insets;
            }
        };
        // Laying out at 1080 by 1920 gives the root a window-sized frame for child offsets; the
        // bottom inset arithmetic below depends on the 1920 height.
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static View child(FrameLayout root, int top, int height) {
        View view = new View(app());
        root.addView(view);
        view.layout(0, top, 1080, top + height);
        return view;
    }

    private static List<Object> sides(Map<String, Object> map) {
        return Arrays.asList(map.get("top"), map.get("right"), map.get("bottom"), map.get("left"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void safeAreaInsetsAndFramesGoToJsInDp() {
        // Insets.of takes left, top, right, bottom, so the window has 100 px at the top from the
        // status bar and 40 px on the right plus 150 px at the bottom from the navigation bar.
        FrameLayout root = root(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 100, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 40, 150))
                .build());
        View view = child(root, 40, 1800);
        EdgeInsets insets = Helpers.getWindowInsetsOffsets(view);
        // The view spans y 40 to 1840, so only 100 − 40 = 60 px of the top inset overlap it and
        // 150 − (1920 − 1840) = 70 px of the bottom; right stays 40 and left 0.
        assertEquals(new EdgeInsets(0, 60, 40, 70), insets);
        // At density 2 the same offsets become 30, 20, 35 and 0 dp in top, right, bottom, left
        // order.
        assertEquals(Arrays.asList(30.0, 20.0, 35.0, 0.0), sides(((JavaOnlyMap) ReactUtils.toWritableMap(insets)).toHashMap()));
        ViewBounds frame = Helpers.getViewBounds(root, view);
        // The frame stays in pixels relative to the root, unlike the insets map.
        assertEquals(Arrays.asList(0f, 40f, 1080f, 1800f), Arrays.asList(frame.x, frame.y, frame.width, frame.height));
        // A view never added under the root has no frame, and a view of zero height has no inset
        // offsets; both give null rather than zeros.
        assertNull(Helpers.getViewBounds(root, new View(app())));
        assertNull(Helpers.getWindowInsetsOffsets(child(root, 0, 0)));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void beforeApi30TheSystemWindowInsetsAreUsedWithoutTheKeyboard() {
        // The system window insets carry 700 px at the bottom while the stable insets carry 150.
        FrameLayout root = root(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(0, 100, 0, 700))
                .setStableInsets(Insets.of(0, 100, 0, 150))
                .build());
        View view = child(root, 0, 1920);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field shared by every test in the JVM, so it is forced to 29 only
        // inside try and restored in finally; left at 29 it would change the branch later tests
        // take.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            // Top 100 and bottom 150 come from the stable insets, so the 700 px bottom of the
            // system window insets is ignored on this path.
            assertEquals(new EdgeInsets(0, 100, 0, 150), Helpers.getWindowInsetsOffsets(view));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private static List<Event> events(EventDispatcher dispatcher) {
        List<Event> events = new ArrayList<>();
        dispatcher.addListener(events::add);
        return events;
    }

    @Test
    public void searchBarTextGoesToJsOncePerDistinctText() {
        EventDispatcher dispatcher = new EventDispatcher();
        List<Event> sent = events(dispatcher);
        QueryHostView host = new QueryHostView(app(), 3, dispatcher);
        host.setId(21);
        CustomQueryView search = new CustomQueryView(app());
        search.queryListener = new QueryListenerAdapter(host);
        search.inputField.setText("tea");
        // Setting the same text again sends nothing, so three edits give two events: "tea" and
        // then the empty string.
        search.inputField.setText("tea");
        search.inputField.setText("");
        assertEquals(2, sent.size());
        assertEquals("topChangeText", sent.get(0).getEventName());
        assertEquals("tea", ((JavaOnlyMap) sent.get(0).getEventData()).toHashMap().get("text"));
        assertEquals("", ((JavaOnlyMap) sent.get(1).getEventData()).toHashMap().get("text"));
        assertEquals(View.VISIBLE, search.closeButton.getVisibility());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void screenContentSizeGoesIntoFabricStateWithLifecycleEvent7() {
        EventDispatcher dispatcher = new EventDispatcher();
        List<Event> sent = events(dispatcher);
        ThemedReactContext context = new ThemedReactContext(app(), 4);
        ScreenContentView content = new ScreenContentView(context, new EventEmitterHolder(dispatcher, context, 31));
        List<Map<String, Object>> states = new ArrayList<>();
        // The lambda replaces the state wrapper and captures each state map in the order it is
        // written.
        content.stateWrapper = map -> states.add(((JavaOnlyMap) map).toHashMap());
        new DispatchingFunction(1, content).invoke(600, 1000);
        // 600 by 1000 px at density 2 become a 300 by 500 dp frame.
        assertEquals(300.0, states.get(0).get("frameWidth"));
        assertEquals(500.0, states.get(0).get("frameHeight"));
        assertEquals("topScreenLifecycle", sent.get(0).getEventName());
        assertEquals(7, ((JavaOnlyMap) sent.get(0).getEventData()).toHashMap().get("type"));
        assertEquals(31, sent.get(0).getViewTag());

        StateHoldingView header = new StateHoldingView(context);
        header.stateWrapper = map -> states.add(((JavaOnlyMap) map).toHashMap());
        new DispatchingFunction(5, new ViewStateOwner(header)).invoke(80, null);
        // 80 px becomes a content offset of 40 dp, and this state map holds only that key.
        assertEquals(Map.of("contentOffsetY", 40.0), states.get(1));
    }

    @Test
    public void sheetOverlayFillsItsParentAndTellsOfTapsOutside() {
        int[] taps = {0};
        OverlayButton overlay = new OverlayButton(new HostContext(app()), () -> taps[0]++);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay.view.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay.view.getLayoutParams().height);
        assertEquals(0f, overlay.view.getAlpha(), 0f);
        overlay.view.performClick();
        assertEquals(1, taps[0]);
    }

    @Test
    public void headerColoursComeFromTheTheme() {
        Context themed = new android.view.ContextThemeWrapper(app(), android.R.style.Theme_Material_Light);
        // The helper is compared with the theme's own resolution of colorBackground through
        // obtainStyledAttributes; the app attribute below, resolved against this platform theme,
        // gives 0.
        int colour = Helpers.resolveColorAttribute(themed, android.R.attr.colorBackground);
        android.content.res.TypedArray expected = themed.obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        assertEquals(expected.getColor(0, 0), colour);
        expected.recycle();
        assertEquals(0, Helpers.resolveColorAttribute(themed, cloud.hermes.app.R.attr.materialClockStyle));
    }
}
