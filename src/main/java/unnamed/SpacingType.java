/*
 * Each constant's ordinal is its code, from LEFT at 0 to BLOCK_START at 11, so reordering the
 * constants changes the codes.
 */
package unnamed;

/**
 * An edge of a React Native view's border or spacing, by its Spacing code 0-11.
 */
public enum SpacingType {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    START,
    END,
    HORIZONTAL,
    VERTICAL,
    ALL,
    BLOCK,
    BLOCK_END,
    BLOCK_START
}
