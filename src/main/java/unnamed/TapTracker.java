/*
 * Keeps the tap timing state that a touch listener updates and reads on each release.
 */
package unnamed;

/**
 * Tap state that DoubleTapTouchListener keeps up to date: the time of the last tap release and
 * whether the current release follows another one closely.
 */
public abstract class TapTracker {
    public long lastTapTime;
    public boolean isDoubleTap;

    /**
     * Called on every tap release; subclasses read lastTapTime and isDoubleTap here.
     */
    public abstract void onTapReleased();
}
