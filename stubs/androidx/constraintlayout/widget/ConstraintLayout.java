// Stands in for androidx.constraintlayout.widget.ConstraintLayout: only circular constraints (a child centred at a radius and angle around another child or the parent); other children sit at their top-left margins.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Takes the whole spec size for wrap_content too, unlike AndroidX's, which wraps its
        // content.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (params.circleConstraint == LayoutParams.UNSET) {
                int x = getPaddingLeft() + params.leftMargin;
                int y = getPaddingTop() + params.topMargin;
                child.layout(x, y, x + width, y + height);
                continue;
            }
            float centerX = (right - left) / 2.0f;
            float centerY = (bottom - top) / 2.0f;
            View anchor = params.circleConstraint == LayoutParams.PARENT_ID ? null : findViewById(params.circleConstraint);
            if (anchor != null && anchor != child) {
                centerX = (anchor.getLeft() + anchor.getRight()) / 2.0f;
                centerY = (anchor.getTop() + anchor.getBottom()) / 2.0f;
            }
            // Angle 0 points up and grows clockwise.
            double radians = Math.toRadians(params.circleAngle);
            int x = Math.round(centerX + (float) (params.circleRadius * Math.sin(radians)) - width / 2.0f);
            int y = Math.round(centerY - (float) (params.circleRadius * Math.cos(radians)) - height / 2.0f);
            child.layout(x, y, x + width, y + height);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    /** Child params with the circular constraint. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int UNSET = -1;
        public static final int PARENT_ID = 0;
        /** Id of the view to circle around, PARENT_ID for the parent, UNSET for none. */
        public int circleConstraint = UNSET;
        public int circleRadius;
        /** Degrees clockwise from straight up. */
        public float circleAngle;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
