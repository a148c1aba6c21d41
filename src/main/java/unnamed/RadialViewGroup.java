/*
 * ConstraintLayout base with a rounded white background that inflates a fixed layout into itself
 * and reschedules one shared runnable whenever a child is added or removed. The constructor shapes
 * the background drawable, reads optimalChildSize from styled attributes and creates the runnable.
 * Adding a child ensures it has a view id. Both add and remove cancel any pending post of the
 * runnable before posting it again, so a burst of changes leads to a single run. Subclasses supply
 * initialize, which runs once inflation finishes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cloud.hermes.app.R;

/**
 * Container with a round background that re-runs its layout runnable whenever
 * a child is added or removed.
 */
public abstract class RadialViewGroup extends ConstraintLayout {

   public final IndexedRunnable layoutRunnable;
   public final ShapeBackgroundDrawable shapeDrawable;

   /**
    * Dimension read from the clock style attributes.
    */
   public int optimalChildSize;

   public RadialViewGroup(Context context, AttributeSet attrs) {
      super(context, attrs, R.attr.materialClockStyle);
      LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);

      shapeDrawable = new ShapeBackgroundDrawable();
      RelativeCornerSize cornerSize = new RelativeCornerSize(0.5f);
      ShapeModelBuilder shapeAppearanceModel = shapeDrawable.state.shapeModel.toBuilder();
      shapeAppearanceModel.topLeftCornerSize = cornerSize;
      shapeAppearanceModel.topRightCornerSize = cornerSize;
      shapeAppearanceModel.bottomLeftCornerSize = cornerSize;
      shapeAppearanceModel.bottomRightCornerSize = cornerSize;
      shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel.build());
      shapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
      setBackground(shapeDrawable);

      TypedArray a = context.obtainStyledAttributes(attrs, Styleables.RADIAL_VIEW_GROUP, R.attr.materialClockStyle,
            0);
      // Reads index 0 of the styled array, and falls back to 0 when the attribute is absent.
      optimalChildSize =
            a.getDimensionPixelSize(0, 0);

      // Created only after the inflate call above, so children added during that inflation run
      // addView while this field is still unset.
      layoutRunnable = new IndexedRunnable(10, this);

      a.recycle();
   }

   @Override
   public final void addView(View child, int index,
                       ViewGroup.LayoutParams params) {
      super.addView(child, index, params);

      if (child.getId() == View.NO_ID) {
         // Gives every child an id, because ConstraintLayout constraints refer to children by id.
         child.setId(View.generateViewId());
      }
      // Re-run the layout runnable after the children change.
      Handler handler = getHandler();
      // getHandler is null until the view is attached, so changes made before attachment,
      // including those during the constructor's inflation, post nothing.
      if (handler != null) {
         handler.removeCallbacks(layoutRunnable);
         handler.post(layoutRunnable);
      }
   }

   /**
    * Called once inflation has finished.
    */
   public abstract void initialize();

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      initialize();
   }

   @Override
   public final void onViewRemoved(View child) {
      super.onViewRemoved(child);
      // Re-run the layout runnable after the children change.
      Handler handler = getHandler();
      if (handler != null) {
         handler.removeCallbacks(layoutRunnable);
         handler.post(layoutRunnable);
      }
   }

   @Override
   public final void setBackgroundColor(int color) {
      // The colour goes to the shape drawable's fill instead of replacing the background, so the
      // rounded shape is kept.
      shapeDrawable.setFillColor(ColorStateList.valueOf(color));
   }
}
