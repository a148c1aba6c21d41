package unnamed;

public final class GetCurrentPositionOptions {

    public final long maxCachedAge;
    public final long timeout;
    public final UpdatePriority priority;

    public GetCurrentPositionOptions(long maxCachedAge, long timeout, UpdatePriority priority) {
        super();
        // A null priority throws NullPointerException here. hashCode relies on priority never
        // being null.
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
            UpdatePriority priority = this.priority;
            UpdatePriority value = obj.priority;
            // Priorities are compared by reference.
            return priority == value;
        }
    }

    public final int hashCode() {
        // The hash mixes the same three fields that equals compares.
        return ((Long.hashCode(this.maxCachedAge) * 31 + Long.hashCode(this.timeout)) * 31 + this.priority.hashCode());
    }

    public final String toString() {
        String value = DurationValues.format(this.maxCachedAge);
        String value2 = DurationValues.format(this.timeout);
        return HashBuilder.concatBuilder("GetCurrentPositionOptions(maxCachedAge=", value, ", timeout=", value2, ", priority=").append(this.priority).append(")").toString();
    }
}
