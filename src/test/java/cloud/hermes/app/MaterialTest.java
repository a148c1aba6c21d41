/*
 * Exercises Material component pieces under Robolectric with native graphics, so views really
 * measure, lay out and draw into bitmaps. Each test builds a bare Activity through activity() and
 * wires the piece under test to plain views. It then advances the main Looper with idle or
 * idleFor, so posted work and running animators finish before it asserts on view properties. The
 * pieces covered are the predictive-back scale of a bottom container, the show and dismiss cycle
 * of a modal sheet with its scrim, carousel keyline drawing, clock-face layout and padding taken
 * from window insets.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BackCallbackFactory;
import unnamed.BackHandler;
import unnamed.BottomContainerBackAnimator;
import unnamed.BottomSheetPresenter;
import unnamed.CarouselDebugDecoration;
import unnamed.InsetsCompat;
import unnamed.KeylineEntry;
import unnamed.PaddingState;
import unnamed.PresentationListener;
import unnamed.PresentationState;
import unnamed.RadialViewGroup;
import unnamed.ScrimView;
import unnamed.SheetDialog;
import unnamed.SheetStateHolder;
import unnamed.ValueConverter;

/** Material components' parts that the app carries: back animation, sheets, carousel, clock face, insets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialTest {

    /**
     * Gives a new Activity on every call, already taken through create, start and resume by
     * setup().
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void predictiveBackShrinksTheContainerTowardItsBottomAndRestoresOnCancel() {
        FrameLayout sheet = new FrameLayout(activity());
        View row = new View(sheet.getContext());
        sheet.addView(row);
        sheet.layout(0, 0, 480, 240);
        row.layout(0, 40, 480, 100);
        BottomContainerBackAnimator animator = new BottomContainerBackAnimator(sheet);
        // The callback forwards platform back events to the handler. onBackProgressed reaches
        // updateProgress with the event's progress, and onBackCancelled starts the restore
        // animator.
        OnBackAnimationCallback callback = (OnBackAnimationCallback) new BackCallbackFactory().createCallback(new BackHandler() {
            @Override
            public void startBackProgress(BackEventCompat event) {
            }

            @Override
            public void updateBackProgress(BackEventCompat event) {
                animator.updateProgress(event.progress);
            }

            @Override
            public void handleBackInvoked() {
            }

            @Override
            public void cancelBackProgress() {
                animator.createRestoreAnimator().start();
            }
        });
        callback.onBackStarted(new BackEvent(10, 200, 0f, BackEvent.EDGE_LEFT));
        callback.onBackProgressed(new BackEvent(60, 200, 1f, BackEvent.EDGE_LEFT));
        // At full progress the container shrinks to 0.9 in both directions about its bottom edge:
        // pivotY equals its 240 px height.
        assertEquals(0.9f, sheet.getScaleX(), 0.001f);
        assertEquals(0.9f, sheet.getScaleY(), 0.001f);
        assertEquals(240f, sheet.getPivotY(), 0f);
        // The row's pivot is -40 in its own coordinates, which is y 0 of the container because the
        // row starts at 40. Its own vertical scale stays 1.
        assertEquals(-40f, row.getPivotY(), 0f);
        assertEquals(1f, row.getScaleY(), 0.001f);
        callback.onBackCancelled();
        // 500 ms of idle lets the restore animator run to its end, bringing both scales back to
        // exactly 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1f, sheet.getScaleX(), 0f);
        assertEquals(1f, sheet.getScaleY(), 0f);
    }

    @Test
    public void aModalSheetShowsThenSlidesAwayWhileItsScrimFades() {
        Activity activity = activity();
        FrameLayout sheet = new FrameLayout(activity);
        sheet.layout(0, 0, 400, 300);
        ScrimView scrim = new ScrimView(activity);
        SheetDialog dialog = new SheetDialog(activity);
        // The presenter drives the dialog and the sheet, and the state holder carries the scrim
        // whose alpha is checked at the end.
        BottomSheetPresenter presenter = new BottomSheetPresenter(dialog, sheet, new SheetStateHolder(scrim), null);
        List<String> told = new ArrayList<>();
        presenter.listener = new PresentationListener() {
            @Override
            public void onPresenting() {
                told.add("presenting");
            }

            @Override
            public void onDismissing() {
                told.add("dismissing");
            }

            @Override
            public void onDismissed() {
                told.add("dismissed");
            }
        };
        // The presenter acts only when updatePresentation is called after isPresented changes; the
        // idle then lets the dialog show.
        presenter.isPresented = true;
        presenter.updatePresentation();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals(PresentationState.PRESENTED, presenter.state);

        presenter.isPresented = false;
        presenter.updatePresentation();
        assertEquals(PresentationState.DISMISSING, presenter.state);
        assertEquals(250L, presenter.animator.getDuration());
        assertTrue(presenter.animator.isRunning());
        // Dismissing runs a 250 ms animator, so 300 ms of idle outlasts it before the end state is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(PresentationState.DISMISSED, presenter.state);
        // At the end the sheet has moved down by its full 300 px height, and the scrim is fully
        // transparent.
        assertEquals(300f, sheet.getTranslationY(), 0f);
        assertEquals(0f, scrim.getAlpha(), 0f);
        assertTrue(!dialog.isShowing());
        // Across the whole cycle the listener hears each step once and in order.
        assertEquals(Arrays.asList("presenting", "dismissing", "dismissed"), told);

        presenter.isPresented = true;
        presenter.updatePresentation();
        shadowOf(Looper.getMainLooper()).idle();
        // Here the behavior is put in state 5 directly, outside the presenter. Dismissing
        // afterwards skips the animation and lands at once in DISMISSED.
        BottomSheetBehavior.from(sheet).setState(5);
        presenter.isPresented = false;
        presenter.updatePresentation();
        assertEquals(PresentationState.DISMISSED, presenter.state);
    }

    @Test
    public void carouselDebugKeylinesAreDrawnAcrossTheList() {
        RecyclerView list = new RecyclerView(activity());
        CarouselLayoutManager manager = new CarouselLayoutManager(0);
        list.setLayoutManager(manager);
        CarouselDebugDecoration keylines = new CarouselDebugDecoration();
        // Two keylines, at x 20 and x 60, across a list 100 px wide and 80 px tall.
        keylines.keylines = Arrays.asList(new KeylineEntry(0f, 20f), new KeylineEntry(1f, 60f));
        list.t.add(keylines);
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 80);
        Bitmap drawn = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(drawn));
        // A 1 px line on a pixel edge covers two pixels half each: their colour tells the keyline.
        assertEquals(0xFF00FF, drawn.getPixel(20, 40) & 0xFFFFFF);
        // The keyline at 60 is drawn in another colour, checked lower down at y 70.
        assertEquals(0x0000FF, drawn.getPixel(60, 70) & 0xFFFFFF);
        // The two half-covered pixels on either side of x 20 add up to nearly full alpha. The
        // bound is 0xFE, not 0xFF, so that one step lost to rounding still passes.
        assertTrue(Color.alpha(drawn.getPixel(19, 40)) + Color.alpha(drawn.getPixel(20, 40)) >= 0xFE);
        // Midway between the keylines nothing is drawn, so the pixel stays fully transparent zero.
        assertEquals(0, drawn.getPixel(40, 40));
    }

    /** A clock face: its numbers are laid out around the centre. */
    private static final class Clock extends RadialViewGroup {
        Clock(Activity activity, AttributeSet attrs) {
            super(activity, attrs);
        }

        @Override
        public void initialize() {
        }
    }

    @Test
    public void theClockFaceLaysItsNumbersOutOnACircle() {
        Activity activity = activity();
        // The circle radius comes from the materialCircleRadius attribute, 80 px.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.materialCircleRadius, "80px").build();
        Clock clock = new Clock(activity, attrs);
        activity.setContentView(clock, new ViewGroup.LayoutParams(300, 300));
        for (int i = 0; i < 4; i++) {
            clock.addView(new View(activity), new ConstraintLayout.LayoutParams(20, 20));
        }
        // Idling runs the layout pass that places the four children.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(80, clock.optimalChildSize);
        List<Float> angles = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clock.getChildAt(i).getLayoutParams();
            angles.add(params.circleAngle);
            assertEquals(80, params.circleRadius);
        }
        // Four children are spread 360 / 4 = 90 degrees apart, starting at 0.
        assertEquals(Arrays.asList(0f, 90f, 180f, 270f), angles);
        View three = clock.getChildAt(1);
        // Child 1 sits at 90 degrees, straight to the right of the centre of the 300 px face. Its
        // centre is at x 150 + 80, y 150, so a 20 px child has its left at 220 and its top at 140.
        assertEquals(150 + 80 - 10, three.getLeft());
        assertEquals(150 - 10, three.getTop());
    }

    @Test
    public void aBottomNavigationBarIsPaddedForTheSystemInsets() {
        View bar = new View(activity());
        bar.setPaddingRelative(8, 4, 8, 4);
        PaddingState initial = new PaddingState(8, 4, 8, 4);
        // Each dispatch starts from a fresh copy of the initial padding, so insets are added to 8,
        // 4, 8, 4 and never to padding an earlier pass set.
        bar.setOnApplyWindowInsetsListener((view, insets) -> new ValueConverter(0).onApplyWindowInsets(view,
                new InsetsCompat(insets), new PaddingState(initial.start, initial.top, initial.end, initial.bottom)).insets);
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), android.graphics.Insets.of(30, 0, 10, 48)).build();
        bar.dispatchApplyWindowInsets(insets);
        // The second dispatch of the same insets checks that the padding does not grow on a
        // repeat.
        bar.dispatchApplyWindowInsets(insets);
        // Each side adds its system-bar inset to the initial padding: start 8 + 30, top 4 + 0, end
        // 8 + 10, bottom 4 + 48.
        assertEquals(Arrays.asList(38, 4, 18, 52), Arrays.asList(bar.getPaddingStart(), bar.getPaddingTop(), bar.getPaddingEnd(), bar.getPaddingBottom()));
    }
}
