/*
 * LocationGeocoderModule picks a constant by another enum's ordinal, so the order of these four
 * must not change.
 */
package unnamed;

/**
 * How accurate a location request must be, which picks the first location provider to try:
 * the two high levels start at "fused", LOW_POWER at "network" and NO_POWER at "passive".
 */
public enum LocationPriority {
    HIGH_ACCURACY,
    BALANCED_POWER_ACCURACY,
    LOW_POWER,
    NO_POWER
}
