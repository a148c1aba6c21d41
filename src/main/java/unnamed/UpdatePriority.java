/*
 * Names the four location request priorities, from most accurate to least power-hungry, each
 * carrying its numeric code.
 */
package unnamed;

/**
 * The priority of a location request, trading accuracy for power (Play Services' Priority
 * values).
 */
public enum UpdatePriority {
    HIGH_ACCURACY(100),
    BALANCED_POWER_ACCURACY(102),
    LOW_POWER(104),
    PASSIVE(105);

    /** The com.google.android.gms.location.Priority code. */
    public final int code;

    UpdatePriority(int code) {
        this.code = code;
    }
}
