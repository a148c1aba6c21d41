/*
 * Names the three overflow settings a view can take, as enum constants.
 */
package unnamed;

/**
 * A view's overflow prop (React Native Overflow): whether children drawn outside the bounds show.
 */
public enum OverflowMode {
    VISIBLE,
    HIDDEN,
    SCROLL
}
