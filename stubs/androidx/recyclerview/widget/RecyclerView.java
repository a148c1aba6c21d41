// Stands in for androidx.recyclerview.widget.RecyclerView (1.2.x) under the app's minified member names: the scroll, glow and nested-scroll steps that ViewFlinger drives, the layout manager and recycler that the item accessibility delegate reads, and the item decorations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Interpolator;
import android.widget.EdgeEffect;

import java.util.ArrayList;

import unnamed.ItemDecorationBase;
import unnamed.ItemRecycler;
import unnamed.NodeInfoWrapper;
import unnamed.PrefetchRegistry;
import unnamed.PrefetchWorker;
import unnamed.SmoothScrollJob;
import unnamed.ViewFlinger;

public class RecyclerView extends ViewGroup {
    /** Quintic ease-out, the default interpolator of smooth scrolls (sQuinticInterpolator). */
    public static final Interpolator E0 = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    /** Scratch pair for consumed scroll distances (mReusableIntPair). */
    public final int[] v0 = new int[2];
    /** The layout manager (mLayout). */
    public LayoutManager r;
    /** The adapter (mAdapter). */
    public Adapter q;
    /** Scroll state shared with the layout manager (mState). */
    public final State j0 = new State(this);
    /** Item decorations, drawn over the children (mItemDecorations). */
    public final ArrayList<ItemDecorationBase> t = new ArrayList<>();
    /** Left, top, right and bottom edge glows (mLeftGlow, mTopGlow, mRightGlow, mBottomGlow). */
    public EdgeEffect K;
    public EdgeEffect L;
    public EdgeEffect M;
    public EdgeEffect N;
    /** Prefetch worker, null when prefetching is off (mGapWorker). */
    public PrefetchWorker h0;
    /** Prefetch positions (mPrefetchRegistry). */
    public final PrefetchRegistry i0 = new PrefetchRegistry();
    /** The view recycler (mRecycler). */
    public final ItemRecycler h = new ItemRecycler();
    /** Runs smooth scrolls frame by frame (mViewFlinger). */
    public final ViewFlinger flinger;
    public final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    public int scrollState;
    /** Adapter changes that have not been laid out yet. */
    public boolean pendingAdapterUpdates;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.flinger = new ViewFlinger(this);
    }

    public LayoutManager getLayoutManager() {
        return this.r;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.r = layoutManager;
        if (layoutManager != null) {
            layoutManager.b = this;
        }
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        this.q = adapter;
        this.pendingAdapterUpdates = true;
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        this.scrollListeners.add(listener);
    }

    public void setScrollState(int state) {
        this.scrollState = state;
    }

    /** hasPendingAdapterUpdates. */
    public boolean K() {
        return this.pendingAdapterUpdates;
    }

    /** consumePendingUpdateOperations: lays out once for pending adapter changes. */
    public void m() {
        if (this.pendingAdapterUpdates) {
            this.pendingAdapterUpdates = false;
            // AndroidX's runs the queued adapter update operations; this only asks for a layout.
            requestLayout();
        }
    }

    /** dispatchNestedPreScroll with a scroll type. */
    public boolean r(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        // The type is dropped: non-touch steps use the View's single nested-scroll channel, unlike
        // AndroidX's typed one.
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    /** considerReleasingGlowsOnScroll: lets a glow recede once the scroll moves away from its edge. */
    public void l(int dx, int dy) {
        // AndroidX's also posts a redraw when a released glow finishes; nothing is invalidated
        // here.
        if (this.K != null && !this.K.isFinished() && dx > 0) {
            this.K.onRelease();
        }
        if (this.M != null && !this.M.isFinished() && dx < 0) {
            this.M.onRelease();
        }
        if (this.L != null && !this.L.isFinished() && dy > 0) {
            this.L.onRelease();
        }
        if (this.N != null && !this.N.isFinished() && dy < 0) {
            this.N.onRelease();
        }
    }

    /** scrollStep: asks the layout manager to scroll and writes what it consumed. */
    public void X(int dx, int dy, int[] consumed) {
        // AndroidX's blocks layout requests around this call and passes its recycler and state.
        int consumedX = dx != 0 ? this.r.scrollHorizontallyBy(dx, this) : 0;
        int consumedY = dy != 0 ? this.r.scrollVerticallyBy(dy, this) : 0;
        if (consumed != null) {
            consumed[0] = consumedX;
            consumed[1] = consumedY;
        }
    }

    /** dispatchNestedScroll with a scroll type and a consumed pair. */
    public void s(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        // Type and consumed are ignored; AndroidX's adds what the parents took to consumed, here
        // it keeps whatever the caller put there.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /** dispatchOnScrolled. */
    public void t(int dx, int dy) {
        onScrollChanged(getScrollX(), getScrollY(), getScrollX(), getScrollY());
        for (int i = this.scrollListeners.size() - 1; i >= 0; i--) {
            this.scrollListeners.get(i).onScrolled(this, dx, dy);
        }
    }

    /** awakenScrollBars. */
    public static boolean d(RecyclerView recyclerView) {
        return recyclerView.awakenScrollBars();
    }

    /** ensureBottomGlow. */
    public void u() {
        if (this.N == null) {
            this.N = createGlow(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    /** ensureLeftGlow. */
    public void v() {
        if (this.K == null) {
            this.K = createGlow(getMeasuredHeight(), getMeasuredWidth());
        }
    }

    /** ensureRightGlow. */
    public void w() {
        if (this.M == null) {
            this.M = createGlow(getMeasuredHeight(), getMeasuredWidth());
        }
    }

    /** ensureTopGlow. */
    public void x() {
        if (this.L == null) {
            this.L = createGlow(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    private EdgeEffect createGlow(int width, int height) {
        // Sizes ignore padding, as AndroidX's do only with clipToPadding off, and no
        // EdgeEffectFactory is asked.
        EdgeEffect glow = new EdgeEffect(getContext());
        glow.setSize(width, height);
        return glow;
    }

    /** stopNestedScroll with a scroll type. */
    public void c0(int type) {
        stopNestedScroll();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.r != null) {
            this.r.onLayoutChildren(this, right - left, bottom - top);
        }
        this.pendingAdapterUpdates = false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (int i = 0; i < this.t.size(); i++) {
            // Decorations are drawn only over the children; AndroidX's also draws them underneath
            // in onDraw.
            this.t.get(i).drawDecoration(canvas, this);
        }
    }

    /** The item count source. */
    public abstract static class Adapter {
        /**
         * Only the count; AndroidX's adapter also creates and binds view holders.
         */
        public abstract int getItemCount();
    }

    /** Notified after each scroll step. */
    public interface OnScrollListener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    /** The scroll state that layout managers and smooth scrollers read. */
    public static final class State {
        public final RecyclerView recyclerView;

        public State(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public int getItemCount() {
            Adapter adapter = this.recyclerView.q;
            // Reads the adapter at once; AndroidX's returns the count fixed at the last layout, so
            // changes show here before layout.
            return adapter == null ? 0 : adapter.getItemCount();
        }
    }

    /** Positions the children; this base one stacks them top to bottom and does not scroll. */
    public abstract static class LayoutManager {
        /** The RecyclerView this manager lays out (mRecyclerView). */
        public RecyclerView b;
        /** The running smooth scroll, if any (mSmoothScroller). */
        public SmoothScrollJob smoothScrollJob;
        public int width;
        public int height;

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int scrollHorizontallyBy(int dx, RecyclerView recyclerView) {
            return 0;
        }

        public int scrollVerticallyBy(int dy, RecyclerView recyclerView) {
            return 0;
        }

        public void onLayoutChildren(RecyclerView recyclerView, int width, int height) {
            this.width = width;
            this.height = height;
            int top = recyclerView.getPaddingTop();
            int left = recyclerView.getPaddingLeft();
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                top += child.getMeasuredHeight();
            }
        }

        public int getPaddingLeft() {
            return this.b == null ? 0 : this.b.getPaddingLeft();
        }

        public int getPaddingTop() {
            return this.b == null ? 0 : this.b.getPaddingTop();
        }

        public int getPaddingRight() {
            return this.b == null ? 0 : this.b.getPaddingRight();
        }

        public int getPaddingBottom() {
            return this.b == null ? 0 : this.b.getPaddingBottom();
        }

        /** The child showing an adapter position; every item is a child here, in order. */
        public View findViewByPosition(int position) {
            if (this.b == null || position < 0 || position >= this.b.getChildCount()) {
                return null;
            }
            return this.b.getChildAt(position);
        }

        /** onInitializeAccessibilityNodeInfoForItem: the item's row or column in the collection. */
        public void W(View host, NodeInfoWrapper info) {
            // Child index stands for adapter position; a host that is not a child gives -1 in each
            // scrolling direction.
            int position = this.b == null ? 0 : this.b.indexOfChild(host);
            int row = canScrollVertically() ? position : 0;
            int column = canScrollHorizontally() ? position : 0;
            info.info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(row, 1, column, 1, false, false));
        }
    }
}
