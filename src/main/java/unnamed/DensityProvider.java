/*
 * A one-method lookup that gives a float density for the activity passed in.
 */
package unnamed;

import android.app.Activity;

/**
 * Gives the display density of an activity's window.
 */
public interface DensityProvider {
    float getDensity(Activity activity);
}
