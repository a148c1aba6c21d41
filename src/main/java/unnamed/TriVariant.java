/*
 * Three constants, FIRST, SECOND and THIRD, with ordinals 0, 1 and 2.
 */
package unnamed;

/**
 * A three-way choice that switch statements map through EnumSwitchMaps.
 */
public enum TriVariant {
    FIRST,
    SECOND,
    THIRD
}
