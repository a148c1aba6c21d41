package unnamed;

/**
 * Base class pairing an optional numeric code with a label.
 */
public abstract class PhoneLabelValue {
    public final Integer code;
    public final String label;

    /**
     * code may be null.
     */
    public PhoneLabelValue(Integer code, String label) {
        this.code = code;
        // label is stored as given.
        this.label = label;
    }
}
