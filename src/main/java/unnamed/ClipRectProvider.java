package unnamed;

import android.graphics.Rect;

import java.util.Set;

/**
 * Implemented by views that provide a clipping rect for their children.
 */
public interface ClipRectProvider {

  /**
   * Fills the given rect with the current clipping rect of the view.
   *
   * @param outRect Rect to fill with clipping bounds
   */
  void getClippingRect(Rect outRect);

  /**
   * Updates the clipping rect.
   *
   * @param clippedChildren set of clipped children
   */
  void updateClippingRect(Set clippedChildren);

  /**
   * Whether subviews outside of the clipping rect are removed.
   *
   * @return true if subviews removal is enabled, false otherwise
   */
  boolean getRemoveClippedSubviews();
}
