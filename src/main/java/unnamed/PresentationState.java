/*
 * The four states a sheet passes through; the show and animation listeners check these to skip
 * stale callbacks.
 */
package unnamed;

/**
 * Where a BottomSheetPresenter's sheet dialog is on its way between hidden and shown.
 */
public enum PresentationState {
    DISMISSED,
    PRESENTING,
    PRESENTED,
    DISMISSING
}
