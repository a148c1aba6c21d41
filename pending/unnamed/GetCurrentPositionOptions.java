package unnamed;

public final class GetCurrentPositionOptions {

    public final long maxCachedAge;
    public final long timeout;
    public final Priority priority;

    public GetCurrentPositionOptions(long maxCachedAge, long timeout, Priority priority) {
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
        if (!LongUtils.equal(this.maxCachedAge, obj.maxCachedAge)) {
            return false;
        } else if (!LongUtils.equal(this.timeout, obj.timeout)) {
            return false;
        } else {
            Priority priority = this.priority;
            Priority value = obj.priority;
            // Priorities are compared by reference.
            return priority == value;
        }
    }

    public final int hashCode() {
        int value = LongUtils.HASH_SEED;
        // The hash mixes the same three fields that equals compares.
        return ((Long.hashCode(this.maxCachedAge) * 31 + Long.hashCode(this.timeout)) * 31 + this.priority.hashCode());
    }

    public final String toString() {
        String value = LongUtils.format(this.maxCachedAge);
        String value2 = LongUtils.format(this.timeout);
        return HashBuilder.concatBuilder("GetCurrentPositionOptions(maxCachedAge=", value, ", timeout=", value2, ", priority=").append(this.priority).append(")").toString();
    }
}
