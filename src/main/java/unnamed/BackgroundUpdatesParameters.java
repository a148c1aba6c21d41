/*
 * Holds the settings for background location updates: priority, interval, maximum update delay and
 * minimum update distance. Two instances are equal by value. The two durations are compared and
 * formatted through DurationValues rather than as raw longs.
 */
package unnamed;

public final class BackgroundUpdatesParameters {

    public final long interval;
    public final float minUpdateDistance;
    public final long maxUpdateDelay;
    public final UpdatePriority priority;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundUpdatesParameters)) {
            return false;
        }
        BackgroundUpdatesParameters backgroundUpdatesParameters = (BackgroundUpdatesParameters) obj;
        // The priority is compared by reference, which fits enum constants. The durations go
        // through DurationValues.equal, and the distance is checked last.
        if (this.priority != backgroundUpdatesParameters.priority || !DurationValues.equal(this.interval, backgroundUpdatesParameters.interval) || !DurationValues.equal(this.maxUpdateDelay, backgroundUpdatesParameters.maxUpdateDelay)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.minUpdateDistance, backgroundUpdatesParameters.minUpdateDistance) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain in the order priority, interval, maxUpdateDelay,
        // minUpdateDistance. The priority must be non-null here, because its hashCode is called
        // directly.
        return Float.hashCode(this.minUpdateDistance) + ((Long.hashCode(this.maxUpdateDelay) + ((Long.hashCode(this.interval) + (this.priority.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The durations are printed through DurationValues.format, so the text shows a formatted
        // duration rather than a raw long.
        String intervalText = DurationValues.format(this.interval);
        String maxUpdateDelayText = DurationValues.format(this.maxUpdateDelay);
        return "BackgroundUpdatesParameters(priority=" + this.priority + ", interval=" + intervalText + ", maxUpdateDelay=" + maxUpdateDelayText + ", minUpdateDistance=" + this.minUpdateDistance + ")";
    }

    /**
     * The parameter order is priority, interval, maxUpdateDelay, minUpdateDistance, which differs
     * from the order in which the fields are declared.
     */
    public BackgroundUpdatesParameters(UpdatePriority priority, long interval, long maxUpdateDelay, float minUpdateDistance) {
        this.priority = priority;
        this.interval = interval;
        this.maxUpdateDelay = maxUpdateDelay;
        this.minUpdateDistance = minUpdateDistance;
    }
}
