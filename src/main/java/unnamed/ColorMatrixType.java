/*
 * Four constants whose ordinals, 0 to 3, follow this declaration order.
 */
package unnamed;

/**
 * The kinds of an SVG feColorMatrix ("type" prop), in the order the filter switches on.
 */
public enum ColorMatrixType {
    MATRIX,
    SATURATE,
    HUE_ROTATE,
    LUMINANCE_TO_ALPHA
}
