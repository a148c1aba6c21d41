/*
 * One call that reports an activity's window metrics using a density source.
 */
package unnamed;

import android.app.Activity;

/**
 * Computes the current window bounds and density of an activity.
 */
public interface ValueFormatter {
    WindowMetrics computeWindowMetrics(Activity activity, DensityProvider densityProvider);
}
