/*
 * The four pointerEvents choices a view can hold; declaration order fixes each constant's ordinal.
 */
package unnamed;

/**
 * A view's pointerEvents prop (React Native PointerEvents): which of the view and its children can
 * be touch targets.
 */
public enum PointerEventsMode {
    NONE,
    BOX_NONE,
    BOX_ONLY,
    AUTO
}
