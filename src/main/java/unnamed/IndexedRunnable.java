/*
 * Runs one deferred task chosen by kind; only kind 10 exists, which lays out a RadialViewGroup's
 * children using circle constraints. The first pass counts the children to place so that the
 * second pass can split 360 degrees evenly among them. Any other kind throws.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A deferred view task picked by kind. Kind 10 spreads a RadialViewGroup's children evenly round
 * a circle of its radius (RadialViewGroup.updateLayoutParams); children tagged "skip" stay put.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                RadialViewGroup group = (RadialViewGroup) this.target;
                int placed = 0;
                // The children are counted before any angle is set so that the step is fixed. With
                // four placed children the angles become 0, 90, 180 and 270.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (!"skip".equals(group.getChildAt(i).getTag())) {
                        placed++;
                    }
                }
                float angle = 0.0f;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if ("skip".equals(child.getTag())) {
                        continue;
                    }
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.circleConstraint = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.circleRadius = group.optimalChildSize;
                    params.circleAngle = angle;
                    child.setLayoutParams(params);
                    // This line is reached only for a placed child, so placed is at least one here
                    // and the division never sees zero.
                    angle += 360.0f / placed;
                }
                return;
            default:
                throw new IllegalStateException("Unknown runnable kind " + this.kind);
        }
    }
}
