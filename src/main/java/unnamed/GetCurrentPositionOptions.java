/*
 * Value object holding the options for one position request: the maximum age of a cached result, a
 * timeout and an UpdatePriority. The two durations are compared and printed through
 * DurationValues, while hashCode uses their raw long values.
 */
package unnamed;

public final class GetCurrentPositionOptions {

    public final long maxCachedAge;
    public final long timeout;
    public final UpdatePriority priority;

    public GetCurrentPositionOptions(long maxCachedAge, long timeout, UpdatePriority priority) {
        // Rejects a null priority, so hashCode can call priority.hashCode without a check.
        priority.getClass();
        this.maxCachedAge = maxCachedAge;
        this.timeout = timeout;
        this.priority = priority;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetCurrentPositionOptions)) {
            return false;
        }
        GetCurrentPositionOptions obj = (GetCurrentPositionOptions) other;
        if (!DurationValues.equal(this.maxCachedAge, obj.maxCachedAge)) {
            return false;
        } else if (!DurationValues.equal(this.timeout, obj.timeout)) {
            return false;
        } else {
            return this.priority == obj.priority;
        }
    }

    public final int hashCode() {
        // Combines the three values with multiplier 31. For example, with both durations at 0 and
        // a priority hash of h, the result is h.
        return ((Long.hashCode(this.maxCachedAge) * 31 + Long.hashCode(this.timeout)) * 31 + this.priority.hashCode());
    }

    public final String toString() {
        // Both durations are formatted by DurationValues rather than printed as raw longs.
        return HashBuilder.concatBuilder("GetCurrentPositionOptions(maxCachedAge=", DurationValues.format(this.maxCachedAge), ", timeout=", DurationValues.format(this.timeout), ", priority=").append(this.priority).append(")").toString();
    }
}
