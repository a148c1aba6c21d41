/*
 * Gives four ordered choices, with no behaviour beyond their order and names.
 */
package unnamed;

/**
 * A four-way choice that switch statements map through EnumSwitchMaps.
 */
public enum QuadOption {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
