/*
 * Robolectric tests that drive the app's AndroidX-derived classes through real Android objects.
 * They cover the app-wide lifecycle, activity result parsing, virtual accessibility views,
 * RecyclerView accessibility and snapping, fade transitions, emoji startup and span deletion,
 * toolbar menus, app-op permissions, up navigation, lifecycle coroutine scopes and window metrics.
 * Timed behaviour is checked by advancing the paused main looper by exact durations, so the
 * asserted delays and durations must match the code under test.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.inputmethod.BaseInputConnection;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAccessibilityManager;

import unnamed.AccessibilityDelegateBase;
import unnamed.ActivityResult;
import unnamed.ActivityResultParser;
import unnamed.EmojiCompatState;
import unnamed.EntryNode;
import unnamed.FadeTransition;
import unnamed.InitCallback;
import unnamed.LifecycleEvent;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.MenuPresenterEntry;
import unnamed.MultiRoleHolder;
import unnamed.ReactHandlerHolder;
import unnamed.ReactUtils;
import unnamed.RecordConverter;
import unnamed.RecyclerAccessibility;
import unnamed.RecyclerViewAccessibilityDelegate;
import unnamed.ResolverSuspendAction;
import unnamed.ResultObserver;
import unnamed.ResultTarget;
import unnamed.SnapHelper;
import unnamed.SnapHelperScroller;
import unnamed.ToolbarOwner;
import unnamed.TouchExplorationHelper;
import unnamed.TransitionState;
import unnamed.TypeContext;
import unnamed.TypeTag;
import unnamed.ValueConverter;
import unnamed.WindowMetrics;

/** AndroidX parts that the app carries: lifecycle, results, accessibility, RecyclerView, transitions, emoji, menus. */
@RunWith(RobolectricTestRunner.class)
public class AndroidxTest {

    /**
     * Every test uses the single Robolectric application as its context.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void theAppsLifecycleFollowsItsActivitiesWithTheLastPauseDelayed() {
        // setup drives the activity through create, start and resume, so the app lifecycle is
        // already RESUMED before the observer is added.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        LifecycleRegistry lifecycle = ((MainApplication) controller.get().getApplication()).lifecycle.lifecycleRegistry;
        assertEquals(LifecycleState.RESUMED, lifecycle.state);
        List<LifecycleEvent> events = new ArrayList<>();
        lifecycle.addObserver((registry, event) -> events.add(event));
        // Pausing and stopping the only activity reports nothing at once, as the empty list shows;
        // the app lifecycle follows only after a delay.
        controller.pause().stop();
        assertEquals(new ArrayList<>(), events);
        // After 700 ms of looper time the delayed pause and stop have both been dispatched in
        // order, so the delay must be no longer than 700 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(Arrays.asList(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), events);
        // Starting again is reported without idling the looper, so coming back to the foreground
        // is not delayed.
        controller.start().resume();
        assertEquals(Arrays.asList(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), events);
    }

    @Test
    public void permissionAndActivityResultsAreParsed() {
        // The two arrays pair each requested permission with its grant code by index; here 0 means
        // granted and -1 denied.
        Intent granted = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        // Parser 0 maps each permission to whether its code was 0.
        assertEquals(Map.of(Manifest.permission.CAMERA, true, Manifest.permission.RECORD_AUDIO, false),
                new ActivityResultParser(0).parseResult(Activity.RESULT_OK, granted));
        // A cancelled result gives an empty map even when the intent holds grant codes.
        assertEquals(Map.of(), new ActivityResultParser(0).parseResult(Activity.RESULT_CANCELED, granted));
        Intent picked = new Intent().setData(android.net.Uri.parse("content://media/1"));
        // Parser 1 returns the result code and the intent unchanged, inside an ActivityResult.
        ActivityResult result = (ActivityResult) new ActivityResultParser(1).parseResult(Activity.RESULT_OK, picked);
        assertEquals(Activity.RESULT_OK, result.resultCode);
        assertEquals(picked, result.data);
    }

    /** Two virtual buttons drawn by one view. */
    private static final class Buttons extends TouchExplorationHelper {
        /**
         * Ids passed to a click the helper accepted, in order.
         */
        final List<Integer> clicked = new ArrayList<>();

        Buttons(View host) {
            super(host);
        }

        @Override
        public void getVisibleVirtualViews(ArrayList<Integer> ids) {
            // Ids 1 and 2 are the only virtual children, so the host node reports two children.
            ids.addAll(Arrays.asList(1, 2));
        }

        @Override
        public void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfo node) {
            node.setText(id == 1 ? "Play" : "Stop");
            // Both buttons report the same 10 by 10 bounds relative to the host.
            node.setBoundsInParent(new android.graphics.Rect(0, 0, 10, 10));
        }

        @Override
        public boolean onPerformActionForVirtualView(int id, int action) {
            // Only clicks are handled. List.add returns true, so a click is recorded and reported
            // as performed, while any other action returns false without recording.
            return action == AccessibilityNodeInfo.ACTION_CLICK && clicked.add(id);
        }
    }

    @Test
    public void talkBackReadsAndFocusesVirtualViews() {
        AccessibilityManager manager = (AccessibilityManager) app().getSystemService(Context.ACCESSIBILITY_SERVICE);
        ShadowAccessibilityManager shadow = shadowOf(manager);
        // Accessibility and touch exploration are both switched on, so the manager reports the
        // state a screen reader would set.
        shadow.setEnabled(true);
        shadow.setTouchExplorationEnabled(true);
        FrameLayout parent = new FrameLayout(app());
        View host = new View(app());
        parent.addView(host);
        Buttons buttons = new Buttons(host);
        // Installing the helper's bridge as the host's delegate is what makes
        // host.getAccessibilityNodeProvider return the helper's provider.
        host.setAccessibilityDelegate(buttons.bridge);

        AccessibilityNodeProvider provider = host.getAccessibilityNodeProvider();
        assertEquals("Stop", provider.createAccessibilityNodeInfo(2).getText().toString());
        // Virtual id -1 stands for the host itself, whose node lists the two virtual children.
        assertEquals(2, provider.createAccessibilityNodeInfo(-1).getChildCount());
        assertTrue(provider.performAction(1, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null));
        // Focusing an already focused virtual view fails, so the second request returns false.
        assertFalse(provider.performAction(1, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null));
        assertEquals("Play", provider.findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY).getText().toString());
        // The click reaches onPerformActionForVirtualView and is recorded for id 2 only.
        assertTrue(provider.performAction(2, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(Arrays.asList(2), buttons.clicked);
        // Clearing focus succeeds on the focused view and leaves no focused node.
        assertTrue(provider.performAction(1, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null));
        assertNull(provider.findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY));
    }

    /** A vertical list whose items are its children, in order; it records what it scrolled. */
    private static final class ListManager extends RecyclerView.LayoutManager {
        /**
         * Sum of every dy requested; because each request is fully consumed, this equals the
         * list's scroll offset.
         */
        int scrolled;

        @Override
        public boolean canScrollVertically() {
            return true;
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView recyclerView) {
            scrolled += dy;
            // Returns dy unchanged, consuming the whole requested scroll.
            return dy;
        }
    }

    /**
     * Builds a list of the given number of children, each 250 px tall, inside a live activity; the
     * adapter only reports the count, and the children are added by hand.
     */
    private static RecyclerView list(ListManager manager, int items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return items;
            }
        });
        for (int i = 0; i < items; i++) {
            list.addView(new View(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 250));
        }
        activity.setContentView(list);
        // 50 ms of looper time lets attaching and the first layout run before the list is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list;
    }

    @Test
    public void recyclerItemsTellTheirPositionAndAskTheirOwnDelegate() {
        RecyclerView list = list(new ListManager(), 3);
        View item = list.getChildAt(2);
        // The delegate wraps the list's own accessibility object, and per-item delegates are
        // looked up by view in delegatesByView.
        RecyclerViewAccessibilityDelegate delegate = new RecyclerViewAccessibilityDelegate(new RecyclerAccessibility(list));
        List<Integer> actions = new ArrayList<>();
        delegate.delegatesByView.put(item, new AccessibilityDelegateBase() {
            @Override
            public boolean performAccessibilityAction(View host, int action, android.os.Bundle args) {
                return actions.add(action);
            }
        });
        item.setAccessibilityDelegate(delegate.bridge);
        AccessibilityNodeInfo node = item.createAccessibilityNodeInfo();
        // The third child reports row index 2, its position in the list.
        assertEquals(2, node.getCollectionItemInfo().getRowIndex());
        // The long click is routed to the item's registered delegate, which records it and returns
        // true.
        assertTrue(item.performAccessibilityAction(AccessibilityNodeInfo.ACTION_LONG_CLICK, null));
        assertEquals(Arrays.asList(AccessibilityNodeInfo.ACTION_LONG_CLICK), actions);
    }

    @Test
    public void pagerSnappingSmoothlyScrollsTheTargetOntoTheSnapPoint() {
        ListManager manager = new ListManager();
        RecyclerView list = list(manager, 4);
        // The snap distance is the target's top minus what has already been scrolled, so scrolling
        // ends with the target at the top edge.
        SnapHelper snapTop = new SnapHelper() {
            @Override
            public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View target) {
                return new int[] {0, target.getTop() - manager.scrolled};
            }
        };
        snapTop.attachToRecyclerView(list);
        SnapHelperScroller scroller = new SnapHelperScroller(snapTop, app());
        List<Integer> moved = new ArrayList<>();
        list.addOnScrollListener((view, dx, dy) -> moved.add(dy));
        // Target position 2 sits at 2 × 250 = 500 px, so the scroll must cover 500 px in total, as
        // both sums below check.
        scroller.start(list, 2);
        // 500 ms of looper time is enough for the smooth scroll to finish, as the idle state
        // asserted below shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(500, manager.scrolled);
        assertEquals(500, moved.stream().mapToInt(Integer::intValue).sum());
        // State 0 means the list is idle again after the scroll.
        assertEquals(0, list.scrollState);
        // 298 is the duration the scroller computed for this distance; changing the scroller's
        // speed or duration formula changes this expected value.
        assertEquals(298, scroller.action.time);
    }

    @Test
    public void fadesAnimateTheTransitionAlphaInAndOut() {
        FrameLayout scene = new FrameLayout(app());
        View view = new View(app());
        scene.addView(view);
        FadeTransition fade = new FadeTransition();
        // Both captures come from the same view with its visibility changed in between, INVISIBLE
        // at start and VISIBLE at end, which is an appear.
        TransitionState start = new TransitionState(view);
        view.setVisibility(View.INVISIBLE);
        fade.captureStartValues(start);
        TransitionState end = new TransitionState(view);
        view.setVisibility(View.VISIBLE);
        fade.captureEndValues(end);
        Animator appear = fade.createAnimator(scene, start, end);
        // Building the appear animator already sets the transition alpha to its start value of 0.
        assertEquals(0f, view.getTransitionAlpha(), 0f);
        appear.start();
        // 400 ms covers the whole fade, which ends at full alpha.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1f, view.getTransitionAlpha(), 0f);

        // A fade paused halfway keeps its alpha under transition_pause_alpha and starts again from it.
        view.setTag(cloud.hermes.app.R.id.transition_pause_alpha, 0.4f);
        // The tag is read at capture time, so the paused start values carry alpha 0.4; the tag is
        // then cleared before the animator is built.
        TransitionState paused = new TransitionState(view);
        fade.captureStartValues(paused);
        view.setTag(cloud.hermes.app.R.id.transition_pause_alpha, null);
        // Going from the paused values to the INVISIBLE start values is a disappear, which begins
        // at the stored 0.4.
        Animator disappear = fade.createAnimator(scene, paused, start);
        assertEquals(0.4f, view.getTransitionAlpha(), 0f);
        // Pausing writes the current alpha back under the tag, and resuming removes it.
        fade.pause();
        assertEquals(0.4f, (Float) view.getTag(cloud.hermes.app.R.id.transition_pause_alpha), 0f);
        fade.resume();
        assertNull(view.getTag(cloud.hermes.app.R.id.transition_pause_alpha));
        disappear.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // When the disappear ends, the transition alpha is reset to 1 rather than left at 0.
        assertEquals(1f, view.getTransitionAlpha(), 0f);
        // A fade built with 1 animates only appearing, so a visible-to-invisible pair yields no
        // animator.
        assertNull(new FadeTransition(1).createAnimator(scene, end, start));
    }

    @Test
    public void emojiStartUpTellsTheWaitingCallbacksAndDeletionKeepsEmojiWhole() {
        // A callback waits in pending until loading has finished.
        ResultTarget target = new ResultTarget("config", "executor");
        List<String> told = new ArrayList<>();
        target.pending.add(new InitCallback() {
            @Override
            public void onInitialized() {
                told.add("ready");
            }

            @Override
            public void onFailed(Throwable throwable) {
                told.add(throwable.getMessage());
            }
        });
        EmojiCompatState state = new EmojiCompatState(target);
        // Subscribing the observer completes the load; the callbacks run on the main looper, so it
        // is idled before checking.
        new ResultObserver(state).onSubscribe(new unnamed.Subscription() { });
        shadowOf(Looper.getMainLooper()).idle();
        // Status 1 marks a successful load; the waiting callback was told once and removed from
        // pending.
        assertEquals(1, target.status);
        assertEquals(Arrays.asList("ready"), told);
        assertTrue(target.pending.isEmpty());

        // The text is a, b, a surrogate pair, then c; a replacement span covers indices 2 to 4,
        // exactly the pair.
        SpannableStringBuilder text = new SpannableStringBuilder("ab\uD83D\uDE00c");
        text.setSpan(new TypeTag() {
            @Override
            public int getSize(Paint paint, CharSequence chars, int start, int end, Paint.FontMetricsInt metrics) {
                return 10;
            }

            @Override
            public void draw(Canvas canvas, CharSequence chars, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            }
        }, 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The cursor sits just after the pair, at index 4.
        Selection.setSelection(text, 4);
        BaseInputConnection editor = new BaseInputConnection(new View(app()), true);
        // Deleting one character before the cursor removes the whole spanned pair, leaving abc.
        assertTrue(RecordConverter.deleteSurroundingSpanText(editor, text, 1, 0, false));
        assertEquals("abc", text.toString());
        // The second call, with the flag true, finds no span to remove and returns false, and the
        // text stays abc.
        assertFalse(RecordConverter.deleteSurroundingSpanText(editor, text, 1, 0, true));
        assertEquals("abc", text.toString());
    }

    @Test
    public void toolbarClicksGoToThePresenterOrTheItemListenerAndSubmenusOpenAfterHover() {
        Toolbar toolbar = new Toolbar(app());
        List<MenuItem> clicked = new ArrayList<>();
        // A listener that records each clicked item is assigned to the toolbar.
        toolbar.O = item -> clicked.add(item);
        ActionMenuView menuView = new ActionMenuView(app());
        menuView.G = new ToolbarOwner(toolbar);
        Menu menu = new PopupMenu(app(), new View(app())).getMenu();
        MenuItem share = menu.add("Share");
        MultiRoleHolder callback = new MultiRoleHolder(menuView);
        // With no presenter entry, the click reaches the recording listener and the callback
        // reports it handled.
        assertTrue(callback.onMenuItemClicked(menu, share));
        assertEquals(Arrays.asList(share), clicked);
        // Once an entry whose handler returns true is added, the click is consumed there and the
        // listener is not called again.
        toolbar.M.i.add(new MenuPresenterEntry(() -> true));
        assertTrue(callback.onMenuItemClicked(menu, share));
        assertEquals(1, clicked.size());

        // Hovering an item of the outer menu: 200 ms later the menu after it closes and the
        // item's submenu opens, unless the pointer left the item first.
        List<String> calls = new ArrayList<>();
        Menu outer = shownMenu("outer", calls);
        Menu inner = shownMenu("inner", calls);
        ReactHandlerHolder popup = new ReactHandlerHolder();
        popup.entries.add(new EntryNode(outer));
        popup.entries.add(new EntryNode(inner));
        MenuItem more = new PopupMenu(app(), new View(app())).getMenu().addSubMenu(0, 7, 0, "More").getItem();
        // Hover handling runs over a popup whose entries are the outer menu, then the inner one.
        MultiRoleHolder hover = new MultiRoleHolder(popup);
        hover.scheduleEntry(outer, more);
        // At 199 ms nothing has run yet; the action is due at 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertEquals(new ArrayList<>(), calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // The menu after the hovered one is closed before the submenu opens through its item id 7.
        assertEquals(Arrays.asList("inner.close", "outer.performIdentifierAction 7"), calls);
        calls.clear();
        hover.scheduleEntry(outer, more);
        // Leaving the item cancels the pending action, so nothing runs even after 300 ms.
        hover.onMenuItemCancel(outer, more);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(new ArrayList<>(), calls);
    }

    /** A menu on screen that records the calls made on it. */
    private static Menu shownMenu(String name, List<String> calls) {
        return (Menu) Proxy.newProxyInstance(Menu.class.getClassLoader(), new Class<?>[] {Menu.class}, (menu, method, args) -> {
            // Records the method name and its first argument, such as
            // outer.performIdentifierAction 7.
            calls.add(name + "." + method.getName() + (args == null ? "" : " " + args[0]));
            // Boolean methods answer true so callers treat the call as done; every other method
            // gets null.
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        });
    }

    @Test
    public void permissionsCountTheirAppOpAndUpNavigationFindsTheParent() {
        Context context = app();
        // Without the permission granted, the check gives -1.
        assertEquals(-1, ReactUtils.checkAppOpPermission(context, Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Once the permission is granted and its app op allowed, the check gives 0.
        assertEquals(0, ReactUtils.checkAppOpPermission(context, Manifest.permission.ACCESS_FINE_LOCATION));
        AppOpsManager ops = context.getSystemService(AppOpsManager.class);
        // Setting the matching app op to ignored for this uid and package turns the same granted
        // permission into -2.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_FINE_LOCATION, android.os.Process.myUid(), context.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, ReactUtils.checkAppOpPermission(context, Manifest.permission.ACCESS_FINE_LOCATION));

        // A second activity is registered with MainActivity as its declared parent, so
        // getParentIntent can find the parent through the package manager.
        ActivityInfo details = new ActivityInfo();
        details.packageName = context.getPackageName();
        details.name = "cloud.hermes.app.DetailsActivity";
        details.parentActivityName = MainActivity.class.getName();
        shadowOf(context.getPackageManager()).addOrUpdateActivity(details);
        Activity shown = Robolectric.buildActivity(Activity.class,
                new Intent().setComponent(new ComponentName(context, "cloud.hermes.app.DetailsActivity"))).get();
        Intent up = ReactUtils.getParentIntent(shown);
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, up.getAction());
    }

    @Test
    public void lifecycleScopedWorkIsCancelledWhenTheLifecycleIsDestroyed() {
        LifecycleRegistry lifecycle = new LifecycleRegistry();
        // The lifecycle is moved to CREATED first, so it is live when the scope starts watching
        // it.
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        Job job = JobKt.Job(null);
        // The scope's context combines the job under test with the unconfined dispatcher, so
        // launch starts right away on this thread.
        LifecycleCoroutineScopeImpl scope = new LifecycleCoroutineScopeImpl(lifecycle, job.plus(Dispatchers.getUnconfined()));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolverSuspendAction(16, null, scope));
        assertFalse(job.isCancelled());
        // Destroying the lifecycle cancels the job in the scope's context.
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        assertTrue(job.isCancelled());
    }

    @Test
    public void windowMetricsGiveTheBoundsAndDensity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Metrics are computed for a live activity; the bounds width must equal the display width
        // in pixels, and the density the display density.
        WindowMetrics metrics = new ValueConverter(0).computeWindowMetrics(activity, new TypeContext(1));
        android.util.DisplayMetrics display = activity.getResources().getDisplayMetrics();
        assertEquals(display.widthPixels, metrics.bounds.right - metrics.bounds.left);
        assertEquals(display.density, metrics.density, 0f);
    }
}
