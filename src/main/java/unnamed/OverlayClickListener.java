/*
 * Has a single abstract method, so a lambda can implement it to handle overlay taps.
 */
package unnamed;

/**
 * Told when the dimming overlay behind a sheet is tapped (a tap outside the sheet).
 */
public interface OverlayClickListener {
    void onOverlayClick();
}
