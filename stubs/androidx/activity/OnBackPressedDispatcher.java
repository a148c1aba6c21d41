// Stand-in for AndroidX's androidx.activity.OnBackPressedDispatcher (androidx.activity.b in the
// app's minified code): the activity's dispatcher of back presses.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /** With no callback registered, a back press runs the fallback (the activity's own). */
    public void onBackPressed() {
        // No callbacks can be added here, so the fallback always runs; AndroidX's runs the last
        // enabled callback first.
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
